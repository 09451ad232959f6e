/*
 * Gives typed access to the required child views of the item_theme layout. A caller either
 * inflates the layout through an inflate overload or passes an already inflated view to bind. Both
 * routes end in bind, which looks up every child by ID in a fixed order and only then calls the
 * private constructor. If any child is absent, bind throws a NullPointerException naming that
 * resource, so a built instance never holds a null view. The root is cast to ConstraintLayout, so
 * the layout's root must be of that type.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import journal.gratitude.com.gratitudejournal.R;

public final class ItemThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final View designerBackground;

  @NonNull
  public final TextView designerName;

  @NonNull
  public final View header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView logo;

  @NonNull
  public final TextView themeName;

  @NonNull
  public final View timelineLine;

  private ItemThemeBinding(@NonNull ConstraintLayout rootView, @NonNull View backgroundView,
      @NonNull View designerBackground, @NonNull TextView designerName, @NonNull View header,
      @NonNull ImageView icon, @NonNull TextView logo, @NonNull TextView themeName,
      @NonNull View timelineLine) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.designerBackground = designerBackground;
    this.designerName = designerName;
    this.header = header;
    this.icon = icon;
    this.logo = logo;
    this.themeName = themeName;
    this.timelineLine = timelineLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false, so parent only supplies layout
    // parameters. When attaching is asked for, the view is added by hand below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID of the first
    // child that was not found.
    int id;
    // Lookups run top to bottom, and the first null breaks out and skips the constructor. For
    // example, if logo is absent, id ends as R.id.logo and theme_name and timeline_line are never
    // checked.
    missingId: {
      id = R.id.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.designer_background;
      View designerBackground = ViewBindings.findChildViewById(rootView, id);
      if (designerBackground == null) {
        break missingId;
      }

      id = R.id.designer_name;
      TextView designerName = ViewBindings.findChildViewById(rootView, id);
      if (designerName == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.logo;
      TextView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.theme_name;
      TextView themeName = ViewBindings.findChildViewById(rootView, id);
      if (themeName == null) {
        break missingId;
      }

      id = R.id.timeline_line;
      View timelineLine = ViewBindings.findChildViewById(rootView, id);
      if (timelineLine == null) {
        break missingId;
      }

      return new ItemThemeBinding((ConstraintLayout) rootView, backgroundView, designerBackground,
          designerName, header, icon, logo, themeName, timelineLine);
    }
    // Turns the numeric ID left by the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
