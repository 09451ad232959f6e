/*
 * Binds the pref_time_dialog layout, whose root view is itself the TimePicker, so rootView and
 * timePicker hold the same object. bind does no child lookups. It fails only on a null root or,
 * through the cast, on a root that is not a TimePicker.
 */
package journal.gratitude.com.gratitudejournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import journal.gratitude.com.gratitudejournal.R;

public final class PrefTimeDialogBinding implements ViewBinding {
  @NonNull
  private final TimePicker rootView;

  @NonNull
  public final TimePicker timePicker;

  private PrefTimeDialogBinding(@NonNull TimePicker rootView, @NonNull TimePicker timePicker) {
    this.rootView = rootView;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public TimePicker getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pref_time_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefTimeDialogBinding bind(@NonNull View rootView) {
    // With no child ID to report, a null root is rejected by name here instead of through a
    // missing-ID message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TimePicker timePicker = (TimePicker) rootView;

    return new PrefTimeDialogBinding((TimePicker) rootView, timePicker);
  }
}
