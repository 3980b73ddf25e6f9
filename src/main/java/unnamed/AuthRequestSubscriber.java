/*
 * Adapts a Retrofit Call into an RxJava Single or Completable source by handing the repository,
 * the call and the emitter to one static AuthRepository dispatch method chosen by the kind code.
 * One class serves both interfaces, so which subscribe method runs depends on whether the instance
 * was given to Single.create or Completable.create. The Single method names kinds 0 to 6, 8 to 11
 * and 14 to 16, and sends any other kind to dispatchPersonProfile. The Completable method names
 * kinds 7, 12, 13 and 18, and sends any other kind to dispatchDeleteAccount.
 */
package unnamed;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import retrofit2.Call;

import ru.rentazo.ukclient.model.manager.auth.AuthRepository;

public final class AuthRequestSubscriber implements SingleOnSubscribe, CompletableOnSubscribe {
    public final int kind;
    public final Call call;
    public final AuthRepository repository;

    /**
     * The argument order (repository, call, kind) differs from the field order. The kind must
     * match the interface the instance is used with, because each subscribe method reads only its
     * own cases.
     */
    public AuthRequestSubscriber(AuthRepository authRepository, Call call, int i) {
        this.kind = i;
        this.repository = authRepository;
        this.call = call;
    }

    @Override // io.reactivex.SingleOnSubscribe
    public void subscribe(SingleEmitter singleEmitter) {
        int i = this.kind;
        Call call = this.call;
        AuthRepository authRepository = this.repository;
        // Any code not listed here, 17 and the Completable codes included, goes to
        // dispatchPersonProfile rather than failing.
        switch (i) {
            case 0:
                AuthRepository.dispatchSubServices(authRepository, call, singleEmitter);
                return;
            case 1:
                AuthRepository.dispatchAddApartmentByLoginAndPass(authRepository, call, singleEmitter);
                return;
            case 2:
                AuthRepository.dispatchAddApartmentByQr(authRepository, call, singleEmitter);
                return;
            case 3:
                AuthRepository.dispatchAddressFirstLetters(authRepository, call, singleEmitter);
                return;
            case 4:
                AuthRepository.dispatchSendAppealToSupport(authRepository, call, singleEmitter);
                return;
            case 5:
                AuthRepository.dispatchAccountListByLsNumber(authRepository, call, singleEmitter);
                return;
            case 6:
                AuthRepository.dispatchAccountList(authRepository, call, singleEmitter);
                return;
            case 8:
                AuthRepository.dispatchSendValidateCode(authRepository, call, singleEmitter);
                return;
            case 9:
                AuthRepository.dispatchRootServices(authRepository, call, singleEmitter);
                return;
            case 10:
                AuthRepository.dispatchAccountRelevance(authRepository, call, singleEmitter);
                return;
            case 11:
                AuthRepository.dispatchUnreadRssCount(authRepository, call, singleEmitter);
                return;
            case 14:
                AuthRepository.dispatchTermsOfUse(authRepository, call, singleEmitter);
                return;
            case 15:
                AuthRepository.dispatchAddApartmentByAddress(authRepository, call, singleEmitter);
                return;
            case 16:
                AuthRepository.dispatchCompanyByAddress(authRepository, call, singleEmitter);
                return;
            default:
                AuthRepository.dispatchPersonProfile(authRepository, call, singleEmitter);
                return;
        }
    }

    @Override // io.reactivex.CompletableOnSubscribe
    public void subscribe(CompletableEmitter completableEmitter) {
        int i = this.kind;
        Call call = this.call;
        AuthRepository authRepository = this.repository;
        // A kind outside 7, 12, 13 and 18 runs dispatchDeleteAccount, so the kind given to the
        // constructor must name the intended call exactly.
        switch (i) {
            case 7:
                AuthRepository.dispatchDeleteProfile(authRepository, call, completableEmitter);
                return;
            case 12:
                AuthRepository.dispatchConfirmPhoneCode(authRepository, call, completableEmitter);
                return;
            case 13:
                AuthRepository.dispatchPostAppToken(authRepository, call, completableEmitter);
                return;
            case 18:
                AuthRepository.dispatchDeleteAppToken(authRepository, call, completableEmitter);
                return;
            default:
                AuthRepository.dispatchDeleteAccount(authRepository, call, completableEmitter);
                return;
        }
    }
}
