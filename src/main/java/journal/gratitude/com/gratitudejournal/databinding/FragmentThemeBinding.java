/*
 * Binds the fragment_theme layout: inflate builds it from the layout resource, and bind looks up
 * the back icon, a text view, a RecyclerView and a plain view in that order, then wraps them with
 * the root, which also serves as themeContainer.
 */
package journal.gratitude.com.gratitudejournal.databinding;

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

import journal.gratitude.com.gratitudejournal.R;

public final class FragmentThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView textView;

  /**
   * The root itself, assigned by a cast inside bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout themeContainer;

  /**
   * findChildViewById is generic, so a view with this id of another type fails with
   * ClassCastException on assignment, not with the missing-view message.
   */
  @NonNull
  public final RecyclerView themes;

  @NonNull
  public final View view2;

  private FragmentThemeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull TextView textView, @NonNull ConstraintLayout themeContainer,
      @NonNull RecyclerView themes, @NonNull View view2) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.textView = textView;
    this.themeContainer = themeContainer;
    this.themes = themes;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params at this point; the root is added to it afterwards when
    // asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThemeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView backIcon = ViewBindings.findChildViewById(rootView, R.id.back_icon);
      if (backIcon == null) {
        id = R.id.back_icon;
        break missingId;
      }
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
      if (textView == null) {
        id = R.id.textView;
        break missingId;
      }
      // The cast sits between lookups, so a root of the wrong type is caught only after back_icon
      // and textView are found; a missing back_icon or textView is reported first.
      ConstraintLayout themeContainer = (ConstraintLayout) rootView;

      RecyclerView themes = ViewBindings.findChildViewById(rootView, R.id.themes);
      if (themes == null) {
        id = R.id.themes;
        break missingId;
      }
      View view2 = ViewBindings.findChildViewById(rootView, R.id.view2);
      if (view2 == null) {
        id = R.id.view2;
        break missingId;
      }
      return new FragmentThemeBinding((ConstraintLayout) rootView, backIcon, textView,
          themeContainer, themes, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
