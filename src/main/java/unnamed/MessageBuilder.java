/*
 * Builder over a lite message: mergeFrom copies the instance on write before merging a value into
 * it, and buildMessage builds from the current instance.
 */
package unnamed;

public final class MessageBuilder extends LiteMessageBuilder
{
    public final void mergeFrom(BuilderValue contact)
    {
        copyOnWrite();
        MessageBuilderImpl.mergeFrom((MessageBuilderImpl) instance, (Message2) contact.getValue());
    }

    public final Message2 buildMessage()
    {
        return ((MessageBuilderImpl) instance).build();
    }

    public MessageBuilder(LiteMessage contact)
    {
        super(contact);
    }
}
