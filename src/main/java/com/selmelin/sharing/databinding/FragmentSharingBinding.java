/*
 * Binds the fragment_sharing layout to typed view fields. inflate loads the layout resource
 * unattached, adds it to parent only when asked, then hands the root to bind. bind looks up each
 * required child by id and builds the instance. The root must itself be a ConstraintLayout; it is
 * returned by getRoot and also exposed as sharingContainer. A missing child stops binding with a
 * NullPointerException naming that id's resource name, so removing or renaming one of these ids in
 * the layout fails at bind time.
 */
package com.selmelin.sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmelin.sharing.R;
import com.selmelin.sharing.view.OriginalView;

/**
 * Holds non-null references into one inflated fragment_sharing tree; the fields are final, so each
 * inflation needs its own binding.
 */
public final class FragmentSharingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final RecyclerView designList;

  @NonNull
  public final ConstraintLayout sharingContainer;

  @NonNull
  public final OriginalView sharingPreview;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentSharingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull ImageView checkMark, @NonNull RecyclerView designList,
      @NonNull ConstraintLayout sharingContainer, @NonNull OriginalView sharingPreview,
      @NonNull View toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.checkMark = checkMark;
    this.designList = designList;
    this.sharingContainer = sharingContainer;
    this.sharingPreview = sharingPreview;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSharingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards lets bind run the same way in both cases; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSharingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.check_mark;
      ImageView checkMark = ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }

      id = R.id.design_list;
      RecyclerView designList = ViewBindings.findChildViewById(rootView, id);
      if (designList == null) {
        break missingId;
      }

      // No lookup here: the container is the root itself, so a root of another type fails with
      // ClassCastException, not the missing-view exception.
      ConstraintLayout sharingContainer = (ConstraintLayout) rootView;

      id = R.id.sharing_preview;
      OriginalView sharingPreview = ViewBindings.findChildViewById(rootView, id);
      if (sharingPreview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is kept as a plain View, so only View methods are available on it without a
      // cast.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so getRoot and sharingContainer return
      // the same object.
      return new FragmentSharingBinding((ConstraintLayout) rootView, backIcon, checkMark,
          designList, sharingContainer, sharingPreview, toolbar, toolbarTitle);
    }
    // id still holds the value assigned just before the break, which is the lookup that failed;
    // for example, a missing check_mark after a found back_icon puts check_mark's resource name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
