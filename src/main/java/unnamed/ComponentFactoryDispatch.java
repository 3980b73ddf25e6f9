/*
 * Serves as a single ComponentFactory for five Firebase component registrations. The type code
 * given at construction picks which static factory builds the component from the container.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;

public final class ComponentFactoryDispatch implements ComponentFactory {

    public final int type;

    public ComponentFactoryDispatch(int i) {
        this.type = i;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Codes 0 to 3 pick heartbeat, user agent, installations and messaging. Any other value,
        // negatives included, falls through to the transport factory.
        switch (this.type) {
            case 0:
                return DefaultHeartBeatController.c(componentContainer);
            case 1:
                return DefaultUserAgentPublisher.a(componentContainer);
            case 2:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            case 3:
                return FirebaseMessagingRegistrar.a(componentContainer);
            default:
                return TransportRegistrar.a(componentContainer);
        }
    }
}
