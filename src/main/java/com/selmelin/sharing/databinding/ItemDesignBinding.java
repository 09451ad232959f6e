/*
 * Binds the item_design layout. Its ConstraintLayout root serves both as the binding's root and as
 * designBackground, and presentlyLogo is the one child looked up by id. inflate loads the layout
 * unattached, adds it to parent only when asked, then calls bind, which throws a
 * NullPointerException naming the id if the logo view is absent.
 */
package com.selmelin.sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmelin.sharing.R;

public final class ItemDesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout designBackground;

  @NonNull
  public final ImageView presentlyLogo;

  private ItemDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout designBackground, @NonNull ImageView presentlyLogo) {
    this.rootView = rootView;
    this.designBackground = designBackground;
    this.presentlyLogo = presentlyLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView is called on it.
    View root = inflater.inflate(R.layout.item_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesignBinding bind(@NonNull View rootView) {
    // The root is cast directly rather than found by id, so a root of another type throws
    // ClassCastException before the logo lookup runs.
    ConstraintLayout designBackground = (ConstraintLayout) rootView;

    int id = R.id.presently_logo;
    // The search covers the views under rootView, not rootView itself.
    ImageView presentlyLogo = ViewBindings.findChildViewById(rootView, id);
    if (presentlyLogo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemDesignBinding((ConstraintLayout) rootView, designBackground, presentlyLogo);
  }
}
