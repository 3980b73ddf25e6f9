/*
 * Serializes a client-info value into an encoder context as two named fields: a fixed
 * ANDROID_FIREBASE client type, then the nested androidClientInfo object read from the
 * implementation class. One shared INSTANCE serves all calls, and both field descriptors are built
 * once in the static block.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class AndroidClientInfoEncoder implements ObjectEncoder {
    public static final AndroidClientInfoEncoder INSTANCE = new AndroidClientInfoEncoder();
    public static final FieldDescriptor clientTypeField;
    public static final FieldDescriptor androidClientInfoField;

    static {
        clientTypeField = FieldDescriptor.of("clientType");
        androidClientInfoField = FieldDescriptor.of("androidClientInfo");
    }
    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        ClientInfo clientInfo = (ClientInfo) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        ClientInfoImpl clientInfoImpl = (ClientInfoImpl) clientInfo;
        // This dereferences the value, so a null input fails here with NullPointerException before
        // anything is written to the context.
        clientInfoImpl.getClass();
        context.add(AndroidClientInfoEncoder.clientTypeField, ClientType.ANDROID_FIREBASE);
        context.add(AndroidClientInfoEncoder.androidClientInfoField, clientInfoImpl.androidClientInfo);
    }
}
