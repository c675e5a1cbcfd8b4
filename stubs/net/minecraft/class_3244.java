// Stand-in for Minecraft's player network handler; method_32311() is its player.
package net.minecraft;

public record class_3244(class_3222 method_32311) { }
