// Stand-in.
package net.neoforged.neoforge.attachment;
import java.util.*;
public abstract class AttachmentHolder {
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
	public <T> T getData(AttachmentType<T> type) { return (T) attachments.computeIfAbsent(type, t -> type.defaultValue.apply(this)); }
	public <T> T getExistingDataOrNull(AttachmentType<T> type) { return (T) attachments.get(type); }
	public <T> T setData(AttachmentType<T> type, T data) { return (T) attachments.put(type, data); }
	public <T> T removeData(AttachmentType<T> type) { return (T) attachments.remove(type); }
}
