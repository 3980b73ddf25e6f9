package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.api.DocFileApi;
import ru.rentazo.ukclient.model.api.ShutdownApi;
import ru.rentazo.ukclient.model.api.appeal.ClientTypeApi;
import ru.rentazo.ukclient.model.api.appeal.PaidServiceApi;
import ru.rentazo.ukclient.model.api.meter.PersonalMeterApi;
import ru.rentazo.ukclient.model.request.files.DownloadFileRequest;
import ru.rentazo.ukclient.ui.account.AccountFragment;
import ru.rentazo.ukclient.ui.appeal.create.AppealNewFragment;
import ru.rentazo.ukclient.ui.appeal.paid.subfragments.PaidAppealNewFragment;
import ru.rentazo.ukclient.ui.authorize.AppealToSupportFragment;
import ru.rentazo.ukclient.ui.authorize.AuthActivity;
import ru.rentazo.ukclient.ui.files.FilesForDownloadListFragment;
import ru.rentazo.ukclient.ui.meter.MeterValueInputFragment;
import ru.rentazo.ukclient.ui.meter.PersonalMeterListFragment;
import ru.rentazo.ukclient.ui.root.RootActivity;
import ru.rentazo.ukclient.ui.shutdown.ShutdownListFragment;

/**
 * The merged click listener. Made with (screen, kind): the rows of My account (0 payment
 * information, 1 about, 2 sign out, 3 personal data, 4 documents, 5 my apartments). Made with
 * (kind, owner, item): 2 a support form's photo (asks, then removes it), 1 and 9 remove an appeal form's photo, 3 and 4 pick a client type, 10 a
 * paid service row's menu, 30 and up the paid appeal form's fields; 6 a document row's download, 7 a meter photo (removes it), 11 a meter of
 * the meter list (opens it), 13 a shutdown row.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object item;

    public ClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = null;
    }

    public ClickListener(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (target instanceof AccountFragment) {
            onAccountClick((AccountFragment) target);
            return;
        }
        switch (kind) {
            case 2: {
                // A photo of the support form: asks whether to remove it.
                AppealToSupportFragment fragment = (AppealToSupportFragment) target;
                Uri uri = (Uri) item;
                new AlertDialog.Builder(fragment.requireContext())
                        .setMessage("Удалить фото?")
                        .setNegativeButton("Отмена", null)
                        .setPositiveButton("Удалить", (dialog, which) -> {
                            fragment.photos.remove(uri);
                            fragment.refreshPhotos(null);
                        })
                        .show();
                break;
            }
            case 6: {
                CompanyDocViewHolder holder = (CompanyDocViewHolder) target;
                DocFileApi file = (DocFileApi) item;
                FilesForDownloadListFragment fragment = (FilesForDownloadListFragment) holder.callback.owner;
                fragment.viewModel.download(new DownloadFileRequest("file", file.getGuid(), file.getName()));
                break;
            }
            case 13: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) target;
                ShutdownListFragment fragment = (ShutdownListFragment) ((FragmentHolder) adapter.owner).fragment;
                fragment.viewModel.loadShutdown(((ShutdownApi) item).getGuid());
                NavHostFragment.findNavController(fragment).navigate(R.id.shutdownFragment);
                break;
            }
            case 7: {
                MeterValueInputFragment fragment = (MeterValueInputFragment) target;
                fragment.photoUris.remove((Uri) item);
                fragment.addPhoto(null);
                return;
            }
            case 11: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) target;
                PersonalMeterListFragment fragment = (PersonalMeterListFragment) ((ActionDispatcher) adapter.items).target;
                fragment.viewModel.loadMeter(((PersonalMeterApi) item).getGuid());
                // PersonalMeterFragment
                NavHostFragment.findNavController(fragment).navigate(R.id.personalMeterFragment);
                return;
            }
            case 1: {
                // A tapped thumbnail of the appeal form is taken off.
                AppealNewFragment fragment = (AppealNewFragment) target;
                fragment.photoUris.remove((Uri) item);
                fragment.addPhoto(null);
                return;
            }
            case 3: {
                // A row of the plain client type list.
                ClientTypeListAdapter adapter = (ClientTypeListAdapter) target;
                int position = ((RecyclerView.ViewHolder) item).getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    ((SelectionListener) adapter.context).onSelected(adapter.items.get(position));
                }
                return;
            }
            case 4: {
                // A tile of the client type grid: the adapter's list is its owner, the listener its
                // items.
                MultiTypeAdapter adapter = (MultiTypeAdapter) target;
                int position = ((RecyclerView.ViewHolder) item).getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    ClientTypeApi clientType = ((List<ClientTypeApi>) adapter.owner).get(position);
                    ((SelectionListener) adapter.items).onSelected(clientType);
                }
                return;
            }
            case 9: {
                // A tapped thumbnail of the paid appeal form is taken off.
                PaidAppealNewFragment fragment = (PaidAppealNewFragment) target;
                fragment.photos.remove((Uri) item);
                fragment.addPhoto(null);
                return;
            }
            case 10: {
                // A paid service row's menu: change its quantity or delete it.
                PaidServiceController controller = (PaidServiceController) target;
                PaidServiceApi service = (PaidServiceApi) item;
                PopupMenu popup = new PopupMenu(view.getContext(), view);
                popup.getMenu().add(0, PaidServiceController.MENU_EDIT, 0, "Изменить количество");
                popup.getMenu().add(0, PaidServiceController.MENU_DELETE, 1, "Удалить");
                popup.setOnMenuItemClickListener(item -> controller.onServiceMenu(item.getItemId(), service));
                popup.show();
                return;
            }
            default:
                // 30 and up: the paid appeal form's fields.
                if (kind >= 30) {
                    ((PaidAppealNewFragment) target).onFieldClick(kind - 30);
                }
                break;
        }
    }

    private void onAccountClick(AccountFragment fragment) {
        switch (kind) {
            case 0:
                NavHostFragment.findNavController(fragment).navigate(R.id.paymentInformationFragment);
                break;
            case 1:
                NavHostFragment.findNavController(fragment).navigate(R.id.aboutFragment);
                break;
            case 2:
                new AlertDialog.Builder(fragment.requireActivity())
                        .setMessage(R.string.sign_out_question)
                        .setPositiveButton(R.string.sign_out_yes, (dialog, which) -> signOut(fragment))
                        .setNegativeButton(R.string.sign_out_no, null)
                        .show();
                break;
            case 3:
                NavHostFragment.findNavController(fragment).navigate(R.id.userInfoFragment);
                break;
            case 4: {
                FilesViewModel files = new ViewModelProvider(fragment.requireActivity().getViewModelStore(),
                        new ViewModelFactory2(ThisApp.getApp().sharedDataManager())).get(FilesViewModel.class);
                files.listType = UserType.GROUP_API_ACCOUNT;
                NavHostFragment.findNavController(fragment).navigate(R.id.filesForDownloadListFragment);
                break;
            }
            default:
                // My apartments: the list of the person's apartments.
                NavHostFragment.findNavController(fragment).navigate(R.id.roomsFragment);
                break;
        }
    }

    /** Deletes the token and profile on the server, clears the database and starts over at sign-in. */
    private static void signOut(AccountFragment fragment) {
        RootActivity activity = (RootActivity) fragment.requireActivity();
        fragment.activityViewModel.signOut(() -> {
            activity.clearUserData();
            Intent intent = new Intent(activity, AuthActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finish();
        });
    }
}
