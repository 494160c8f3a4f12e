package app.calendar.util;

import android.content.Context;

import c.l.e.k.s_2;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzn;
import com.velrobex.southafricacalendar.R;

/**
 * Stores the FCM token in the profile node of the uid path held in the snapshot. A null snapshot
 * value writes nothing.
 */
public final class FcmTokenSaver implements s_2 {
    public final Context context;
    public final FirebaseUser user;
    public final String fcmToken;

    public FcmTokenSaver(Context context, FirebaseUser user, String fcmToken) {
        this.context = context;
        this.user = user;
        this.fcmToken = fcmToken;
    }

    @Override
    public void a(c.l.e.k.b error) {
        String errorStack = error.b;
    }

    @Override
    public void b(c.l.e.k.a snapshot) {
        if(snapshot.a() != null) {
            String db_uid = snapshot.a().toString();

            // For example, "abcdefghij" gives the keys "abcd" and "abcdefgh". A uid shorter than 8
            // characters throws.
            final String db_uid_first4 = db_uid.substring(0, 4);
            final String db_uid_first8 = db_uid.substring(0, 8);

            c.l.e.k.g_2.a().b(context.getString(R.string.users_node))
                    .b(db_uid_first4)
                    .b(db_uid_first8)
                    .b(db_uid)
                    .b(((zzn) user).b.a)
                    .b(context.getString(R.string.users_profile_node))
                    .b(context.getString(R.string.fcm_token_node))
                    .d(fcmToken);
        }
    }
}
