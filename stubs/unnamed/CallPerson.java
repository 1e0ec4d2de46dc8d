/*
 * Stand-in for androidx.core's Person (served only by Google's repository): who a notification is
 * about, by name, icon and uri, and whether they are important to the user; toPerson gives the
 * platform's Person.
 */
package unnamed;

import android.app.Person;
import android.content.Context;

import androidx.core.graphics.drawable.IconCompat;

public final class CallPerson {
    public CharSequence name;
    public IconCompat icon;
    public String uri;
    public boolean isImportant;

    public Person toPerson(Context context) {
        return new Person.Builder().setName(name).setIcon(icon == null ? null : icon.toIcon(context)).setUri(uri)
                .setImportant(isImportant).build();
    }
}
