// Stand-in.
package net.minecraft.client.renderer.block.model;
public record BakedQuad(String sprite, int tintIndex) {}
