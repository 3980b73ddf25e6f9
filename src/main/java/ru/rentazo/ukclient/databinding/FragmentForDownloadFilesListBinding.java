/*
 * Gives typed access to the fragment_for_download_files_list layout, whose root is a
 * CustomSwipeRefreshLayout holding a RecyclerView and three TextViews. inflate builds the view
 * tree from that layout and passes its root to bind. bind takes the root itself as the swipe
 * layout, then finds the four children by id. Only a complete set becomes an instance, so callers
 * reach the swipe root through layoutSwipe as well as through getRoot.
 */
package ru.rentazo.ukclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.widget.CustomSwipeRefreshLayout;

import unnamed.AnimatorSetConfigurer;

public final class FragmentForDownloadFilesListBinding implements ViewBinding {
  /**
   * This field and layoutSwipe refer to the same object, because bind passes the root view for
   * both.
   */
  @NonNull
  private final CustomSwipeRefreshLayout rootView;

  @NonNull
  public final CustomSwipeRefreshLayout layoutSwipe;

  @NonNull
  public final RecyclerView recyclerFiles;

  @NonNull
  public final TextView textBuildingDocumentsLink;

  @NonNull
  public final TextView textCompanyDocumentsLink;

  @NonNull
  public final TextView textTitleNoFiles;

  /**
   * The first two parameters receive the same view. Both are kept so layoutSwipe can be reached as
   * a named field.
   */
  private FragmentForDownloadFilesListBinding(@NonNull CustomSwipeRefreshLayout rootView,
      @NonNull CustomSwipeRefreshLayout layoutSwipe, @NonNull RecyclerView recyclerFiles,
      @NonNull TextView textBuildingDocumentsLink, @NonNull TextView textCompanyDocumentsLink, @NonNull TextView textTitleNoFiles) {
    this.rootView = rootView;
    this.layoutSwipe = layoutSwipe;
    this.recyclerFiles = recyclerFiles;
    this.textBuildingDocumentsLink = textBuildingDocumentsLink;
    this.textCompanyDocumentsLink = textCompanyDocumentsLink;
    this.textTitleNoFiles = textTitleNoFiles;
  }

  @Override
  @NonNull
  public CustomSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForDownloadFilesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the caller must place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForDownloadFilesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. A true attachToParent is handled by addView, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_for_download_files_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForDownloadFilesListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // The swipe layout is the root itself, so it needs no id lookup and cannot be missing. The
      // cast throws ClassCastException if the root has a different type.
      CustomSwipeRefreshLayout layoutSwipe = (CustomSwipeRefreshLayout) rootView;

      // The first lookup that can fail starts here. Until then id is unassigned, and the compiler
      // allows this because every break below follows an assignment.
      id = R.id.recycler_files;
      RecyclerView recyclerFiles = (RecyclerView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.recycler_files);
      if (recyclerFiles == null) {
        break missingId;
      }

      id = R.id.text_building_documents_link;
      TextView textBuildingDocumentsLink = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.text_building_documents_link);
      if (textBuildingDocumentsLink == null) {
        break missingId;
      }

      id = R.id.text_company_documents_link;
      TextView textCompanyDocumentsLink = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.text_company_documents_link);
      if (textCompanyDocumentsLink == null) {
        break missingId;
      }

      id = R.id.text_title_no_files;
      TextView textTitleNoFiles = (TextView) AnimatorSetConfigurer.findChildViewById(rootView, R.id.text_title_no_files);
      if (textTitleNoFiles == null) {
        break missingId;
      }

      // The root is cast a second time here, yielding the same object as layoutSwipe.
      return new FragmentForDownloadFilesListBinding((CustomSwipeRefreshLayout) rootView,
          layoutSwipe, recyclerFiles, textBuildingDocumentsLink, textCompanyDocumentsLink, textTitleNoFiles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first of the four children whose lookup returned null.
    AnimatorSetConfigurer.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
