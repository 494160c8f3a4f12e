package app.calendar.util;

import android.content.Context;

import c.l.e.k.s_2;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzn;
import com.velrobex.southafricacalendar.R;

/**
 * Stores the birthday under the uid path held in the snapshot. A null snapshot value writes
 * nothing.
 */
public final class BirthdaySaver implements s_2 {
    public final Context context;
    public final FirebaseUser user;
    public final String birthday;

    public BirthdaySaver(Context context, FirebaseUser user, String birthday) {
        this.context = context;
        this.user = user;
        this.birthday = birthday;
    }

    @Override
    public void a(c.l.e.k.b error) {
        String errorStack = error.b;
    }

    @Override
    public void b(c.l.e.k.a snapshot) {
        if(snapshot.a() != null) {
            final String db_uid = snapshot.a().toString();

            // Path keys are the uid's first 4 and 8 characters, so a uid shorter than 8 throws.
            final String db_uid_first4 = db_uid.substring(0, 4);
            final String db_uid_first8 = db_uid.substring(0, 8);

            c.l.e.k.g_2.a().b(context.getString(R.string.users_node))
                    .b(db_uid_first4)
                    .b(db_uid_first8)
                    .b(db_uid)
                    .b(((zzn) user).b.a)
                    .b(context.getString(R.string.users_birthday_node))
                    .d(birthday);
        }
    }
}
