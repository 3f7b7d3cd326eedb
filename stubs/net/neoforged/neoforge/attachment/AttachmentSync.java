// Stand-in; it decodes no bytes.
package net.neoforged.neoforge.attachment;
import java.util.List;
import net.minecraft.core.RegistryAccess;
public class AttachmentSync {
	public static void receiveSyncedDataAttachments(AttachmentHolder holder, RegistryAccess registryAccess, List<AttachmentType<?>> types, byte[] buf) {}
}
