/*
 * Writes a user's birthday once a database read returns the id that groups that user's record. The
 * path is built from the id's first four characters, then its first eight, then the whole id, then
 * the signed-in user's uid and the birthday node.
 */
package app.calendar.util;

import android.content.Context;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import com.google.firebase.auth.FirebaseUser;
import com.velrobex.southafricacalendar.R;

public final class BirthdaySaver implements ValueEventListener {
    public final Context context;
    public final FirebaseUser user;
    public final String birthday;

    public BirthdaySaver(Context context, FirebaseUser user, String birthday) {
        this.context = context;
        this.user = user;
        this.birthday = birthday;
    }

    @Override
    public void onCancelled(DatabaseError error) {
        String errorStack = error.getMessage();
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // If the read location has no value, nothing is written.
        if(snapshot.getValue() != null) {
            final String db_uid = snapshot.getValue().toString();

            // The id needs at least eight characters or substring throws. For example, id
            // abcdefgh12 gives the buckets abcd and abcdefgh.
            final String db_uid_first4 = db_uid.substring(0, 4);
            final String db_uid_first8 = db_uid.substring(0, 8);

            FirebaseDatabase.getInstance().getReference(context.getString(R.string.users_node))
                    .child(db_uid_first4)
                    .child(db_uid_first8)
                    .child(db_uid)
                    .child(user.getUid())
                    .child(context.getString(R.string.users_birthday_node))
                    .setValue(birthday);
        }
    }
}
