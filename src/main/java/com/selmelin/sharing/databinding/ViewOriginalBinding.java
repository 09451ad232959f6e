/*
 * Binds the view_original layout to nine public view fields: eight children found by id, plus
 * previewView, which is the ConstraintLayout root itself. inflate loads the layout unattached,
 * optionally adds it to parent, and passes the root to bind. bind looks the children up in a fixed
 * order and stops at the first absent one, throwing a NullPointerException that carries that id's
 * resource name. An instance is built only when all eight lookups succeed.
 */
package com.selmelin.sharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmelin.sharing.R;

/**
 * Fields are final and non-null; each instance belongs to a single inflated view_original tree.
 */
public final class ViewOriginalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView dateString;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final View dividerLineBottom;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView iWasGratefulFor;

  @NonNull
  public final TextView presentlyAppName;

  @NonNull
  public final ConstraintLayout previewView;

  @NonNull
  public final View sharingBackground;

  private ViewOriginalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull TextView dateString, @NonNull View dividerLine, @NonNull View dividerLineBottom,
      @NonNull Guideline guideline2, @NonNull TextView iWasGratefulFor,
      @NonNull TextView presentlyAppName, @NonNull ConstraintLayout previewView,
      @NonNull View sharingBackground) {
    this.rootView = rootView;
    this.content = content;
    this.dateString = dateString;
    this.dividerLine = dividerLine;
    this.dividerLineBottom = dividerLineBottom;
    this.guideline2 = guideline2;
    this.iWasGratefulFor = iWasGratefulFor;
    this.presentlyAppName = presentlyAppName;
    this.previewView = previewView;
    this.sharingBackground = sharingBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOriginalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.view_original, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOriginalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date_string;
      TextView dateString = ViewBindings.findChildViewById(rootView, id);
      if (dateString == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.divider_line_bottom;
      View dividerLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerLineBottom == null) {
        break missingId;
      }

      // The result is assigned to a Guideline variable, so an id that is bound to another view
      // type fails with ClassCastException, not with the missing-view exception.
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.i_was_grateful_for;
      TextView iWasGratefulFor = ViewBindings.findChildViewById(rootView, id);
      if (iWasGratefulFor == null) {
        break missingId;
      }

      id = R.id.presently_app_name;
      TextView presentlyAppName = ViewBindings.findChildViewById(rootView, id);
      if (presentlyAppName == null) {
        break missingId;
      }

      // Taken from the root rather than by id, so id is not reassigned here; a missing
      // sharing_background below still reports its own id.
      ConstraintLayout previewView = (ConstraintLayout) rootView;

      id = R.id.sharing_background;
      View sharingBackground = ViewBindings.findChildViewById(rootView, id);
      if (sharingBackground == null) {
        break missingId;
      }

      // previewView and the private root field refer to the same object, so getRoot returns
      // previewView.
      return new ViewOriginalBinding((ConstraintLayout) rootView, content, dateString, dividerLine,
          dividerLineBottom, guideline2, iWasGratefulFor, presentlyAppName, previewView,
          sharingBackground);
    }
    // For example, if divider_line is absent while content and date_string were found, id holds
    // R.id.divider_line at the break, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
