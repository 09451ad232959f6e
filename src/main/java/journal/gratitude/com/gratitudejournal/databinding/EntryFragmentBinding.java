/*
 * Binds the journal entry layout: inflate builds the view tree, and bind fills ten view fields in
 * a fixed order, stopping at the first one not found and reporting it by resource name. The entry
 * field is the root itself, so the object holds eleven references but makes only nine child
 * lookups, all against the same root.
 */
package journal.gratitude.com.gratitudejournal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import journal.gratitude.com.gratitudejournal.R;

public final class EntryFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it, and entry refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  /**
   * Typed as plain View, so any widget type with this id satisfies the lookup; only the id is
   * checked.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final View dividerLine2;

  /**
   * Filled by casting the root rather than by lookup, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout entry;

  @NonNull
  public final EditText entryText;

  @NonNull
  public final TextView inspiration;

  @NonNull
  public final ImageView promptButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final TextView thankfulFor;

  private EntryFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull View dividerLine, @NonNull View dividerLine2, @NonNull ConstraintLayout entry,
      @NonNull EditText entryText, @NonNull TextView inspiration,
      @NonNull ImageView promptButton, @NonNull Button saveButton, @NonNull ImageView shareButton,
      @NonNull TextView thankfulFor) {
    this.rootView = rootView;
    this.date = date;
    this.dividerLine = dividerLine;
    this.dividerLine2 = dividerLine2;
    this.entry = entry;
    this.entryText = entryText;
    this.inspiration = inspiration;
    this.promptButton = promptButton;
    this.saveButton = saveButton;
    this.shareButton = shareButton;
    this.thankfulFor = thankfulFor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent with a null parent throws at addView, so callers that attach must pass a
    // parent.
    View root = inflater.inflate(R.layout.entry_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records its id and breaks out; for example, a layout lacking share_button
    // passes the first seven lookups, sets id to share_button and skips the constructor.
    missingId: {
      TextView date = ViewBindings.findChildViewById(rootView, R.id.date);
      if (date == null) {
        id = R.id.date;
        break missingId;
      }
      View dividerLine = ViewBindings.findChildViewById(rootView, R.id.divider_line);
      if (dividerLine == null) {
        id = R.id.divider_line;
        break missingId;
      }
      View dividerLine2 = ViewBindings.findChildViewById(rootView, R.id.divider_line2);
      if (dividerLine2 == null) {
        id = R.id.divider_line2;
        break missingId;
      }
      // This cast runs before the later lookups, so a root that is not a ConstraintLayout fails
      // here with ClassCastException even when some later children are also missing.
      ConstraintLayout entry = (ConstraintLayout) rootView;

      EditText entryText = ViewBindings.findChildViewById(rootView, R.id.entry_text);
      if (entryText == null) {
        id = R.id.entry_text;
        break missingId;
      }
      TextView inspiration = ViewBindings.findChildViewById(rootView, R.id.inspiration);
      if (inspiration == null) {
        id = R.id.inspiration;
        break missingId;
      }
      ImageView promptButton = ViewBindings.findChildViewById(rootView, R.id.prompt_button);
      if (promptButton == null) {
        id = R.id.prompt_button;
        break missingId;
      }
      Button saveButton = ViewBindings.findChildViewById(rootView, R.id.save_button);
      if (saveButton == null) {
        id = R.id.save_button;
        break missingId;
      }
      ImageView shareButton = ViewBindings.findChildViewById(rootView, R.id.share_button);
      if (shareButton == null) {
        id = R.id.share_button;
        break missingId;
      }
      TextView thankfulFor = ViewBindings.findChildViewById(rootView, R.id.thankful_for);
      if (thankfulFor == null) {
        id = R.id.thankful_for;
        break missingId;
      }
      return new EntryFragmentBinding((ConstraintLayout) rootView, date, dividerLine, dividerLine2,
          entry, entryText, inspiration, promptButton, saveButton, shareButton, thankfulFor);
    }
    // getResourceName gives the full resource name, so the message points at the exact id the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
