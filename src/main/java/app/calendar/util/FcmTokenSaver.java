/*
 * Stores a device's messaging token in the user's profile once a database read returns the id that
 * groups that user's record. The path runs through the users node, the id's first four characters,
 * its first eight, the full id, the user's uid, the profile node and the token node.
 */
package app.calendar.util;

import android.content.Context;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import com.google.firebase.auth.FirebaseUser;
import com.velrobex.southafricacalendar.R;

public final class FcmTokenSaver implements ValueEventListener {
    public final Context context;
    public final FirebaseUser user;
    public final String fcmToken;

    public FcmTokenSaver(Context context, FirebaseUser user, String fcmToken) {
        this.context = context;
        this.user = user;
        this.fcmToken = fcmToken;
    }

    @Override
    public void onCancelled(DatabaseError error) {
        String errorStack = error.getMessage();
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // An empty read writes nothing, so the token is only stored when an id is found.
        if(snapshot.getValue() != null) {
            String db_uid = snapshot.getValue().toString();

            // The id must have at least eight characters or substring throws. For example, id
            // abcdefgh12 gives abcd and abcdefgh.
            final String db_uid_first4 = db_uid.substring(0, 4);
            final String db_uid_first8 = db_uid.substring(0, 8);

            FirebaseDatabase.getInstance().getReference(context.getString(R.string.users_node))
                    .child(db_uid_first4)
                    .child(db_uid_first8)
                    .child(db_uid)
                    .child(user.getUid())
                    .child(context.getString(R.string.users_profile_node))
                    .child(context.getString(R.string.fcm_token_node))
                    .setValue(fcmToken);
        }
    }
}
