/*
 * Defines the camouflage value held per block entity, an optional block state that defaults to
 * empty, along with how it is saved to disk and how it is sent to clients.
 */
package it.ramp.createcovered.camouflage;

import com.mojang.serialization.Codec;

import it.ramp.createcovered.CreateCovered;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class CamouflageAttachments {

    public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES =
            DeferredRegister.create(NeoForgeRegistries.ATTACHMENT_TYPES, CreateCovered.MODID);

    /**
     * Saved as a map whose "state" key is written only when a disguise is present; an empty
     * Optional writes no key.
     */
    private static final Codec<Optional<BlockState>> CODEC =
            BlockState.CODEC.optionalFieldOf("state").codec();

    /**
     * Network form is a presence flag followed by the block state, encoded through its codec with
     * registry access.
     */
    private static final StreamCodec<RegistryFriendlyByteBuf, Optional<BlockState>> STREAM_CODEC =
            ByteBufCodecs.optional(ByteBufCodecs.fromCodecWithRegistries(BlockState.CODEC));

    /**
     * Usable only after ATTACHMENT_TYPES is registered on the mod bus; a holder with no stored
     * value reads as empty.
     */
    public static final Supplier<AttachmentType<Optional<BlockState>>> CAMOUFLAGE =
            ATTACHMENT_TYPES.register(
                    "camouflage",
                    () -> AttachmentType.<Optional<BlockState>>builder(holder -> Optional.empty())
                            .serialize(CODEC)
                            .sync(STREAM_CODEC)
                            .build()
            );

}
