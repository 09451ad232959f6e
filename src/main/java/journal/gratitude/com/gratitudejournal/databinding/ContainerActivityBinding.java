/*
 * Binds the activity layout that hosts a fragment container: inflate builds the tree from the
 * layout resource and optionally adds it to a parent, and bind checks the one required child
 * before wrapping it with the root.
 */
package journal.gratitude.com.gratitudejournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import journal.gratitude.com.gratitudejournal.R;

public final class ContainerActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView containerFragment;

  /**
   * Holds the same object as rootView, since bind fills both from one cast of the root.
   */
  @NonNull
  public final ConstraintLayout fragmentContainer;

  private ContainerActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView containerFragment,
      @NonNull ConstraintLayout fragmentContainer) {
    this.rootView = rootView;
    this.containerFragment = containerFragment;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.container_activity, parent, false);
    // Adding here rather than inside the inflater keeps the root's parent-derived layout params
    // while leaving attachment to the caller; attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      FragmentContainerView containerFragment = ViewBindings.findChildViewById(rootView,
          R.id.container_fragment);
      if (containerFragment == null) {
        id = R.id.container_fragment;
        break missingId;
      }
      // The root is cast, not searched for, so a root that is not a ConstraintLayout fails here
      // with ClassCastException instead of the missing-view message.
      ConstraintLayout fragmentContainer = (ConstraintLayout) rootView;

      return new ContainerActivityBinding((ConstraintLayout) rootView, containerFragment,
          fragmentContainer);
    }
    // Turns the numeric id into its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
