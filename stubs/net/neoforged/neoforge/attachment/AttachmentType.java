// Stand-in.
package net.neoforged.neoforge.attachment;
import java.util.function.Function;
public class AttachmentType<T> {
	final Function<Object, T> defaultValue;
	private AttachmentType(Function<Object, T> defaultValue) { this.defaultValue = defaultValue; }
	public static <T> Builder<T> builder(Function<Object, T> defaultValue) { return new Builder<>(new AttachmentType<>(defaultValue)); }
	public record Builder<T>(AttachmentType<T> build) {
		/**
		 * Argument ignored; NeoForge stores it for saving.
		 */
		public Builder<T> serialize(Object codec) { return this; }
		public Builder<T> sync(Object streamCodec) { return this; }
	}
}
