// Stand-in for Minecraft's server player; method_5667() is its UUID.
package net.minecraft;

import java.util.UUID;

public record class_3222(UUID method_5667) { }
