/*
 * One object with two roles, decided by which method is called. As a CallableTask, owner and
 * payload are a loading scheduler and a load request. As a single-value subscriber, they are a
 * repository and a network call. kind is passed on in both cases.
 */
package unnamed;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import retrofit2.Call;

import ru.rentazo.ukclient.model.manager.release.ReleaseRepository;

public final class ReleaseSubscriber implements SingleOnSubscribe, CallableTask {
    public final Object owner;
    public final Object payload;
    public final int kind;

    public ReleaseSubscriber(int i, Object obj, Object obj2) {
        this.owner = obj;
        this.payload = obj2;
        this.kind = i;
    }

    @Override
    public Object execute() {
        LoadingScheduler scheduler = (LoadingScheduler) this.owner;
        LoadRequest request = (LoadRequest) this.payload;
        // The loader receives kind plus one, so kind 0 becomes 1.
        scheduler.loader.load(request, this.kind + 1, false);
        return null;
    }

    @Override // io.reactivex.SingleOnSubscribe
    public void subscribe(SingleEmitter singleEmitter) {
        ReleaseRepository.runGetPersonMeterValueList((ReleaseRepository) this.owner, (Call) this.payload, this.kind, singleEmitter);
    }
}
