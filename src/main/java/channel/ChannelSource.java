package channel;

/**
 * Where a message.info.ChannelInfo came from. The one class that names it (ChannelInfo, a library copy
 * that nothing in the app builds) only stores it, so it declares no members.
 */
public interface ChannelSource {
}
