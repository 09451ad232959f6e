/*
 * An empty public class that declares no fields, constructors or methods.
 */
package journal.gratitude.com.gratitudejournal;

public class DataBindingTriggerClass {
}
