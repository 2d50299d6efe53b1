// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.db.CertDbHelper, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import cn.org.bjca.signet.coss.component.core.exception.ErrorInfo;

/**
 * Local store of each user's certificates and keys: one value per (msspId, appId, key), keys such as
 * "_RSA_SIGN_CERT", "_FINGER_IV" or "_REQ_CERT_TYPE". A missing value reads as "".
 */
public class CertDbHelper extends SQLiteOpenHelper {

    private static CertDbHelper instance;

    public static synchronized CertDbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new CertDbHelper(context.getApplicationContext());
        }
        return instance;
    }

    private CertDbHelper(Context context) {
        super(context, "signet_cert.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE cert_data (mssp_id TEXT NOT NULL, app_id TEXT NOT NULL, key TEXT NOT NULL,"
                + " value TEXT, PRIMARY KEY (mssp_id, app_id, key))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Opens (and on first use creates) the database.
     */
    public void init() {
        getWritableDatabase();
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    public String getValue(String msspId, String appId, String key) throws ErrorInfo {
        try {
            Cursor c = getReadableDatabase().rawQuery(
                    "SELECT value FROM cert_data WHERE mssp_id = ? AND app_id = ? AND key = ?",
                    new String[]{nonNull(msspId), nonNull(appId), nonNull(key)});
            try {
                return c.moveToFirst() ? nonNull(c.getString(0)) : "";
            } finally {
                c.close();
            }
        } catch (SQLException e) {
            throw new ErrorInfo(e.toString());
        }
    }

    public void putValue(String msspId, String appId, String key, String value) throws ErrorInfo {
        ContentValues values = new ContentValues();
        values.put("mssp_id", nonNull(msspId));
        values.put("app_id", nonNull(appId));
        values.put("key", nonNull(key));
        values.put("value", value);
        try {
            getWritableDatabase().insertWithOnConflict("cert_data", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (SQLException e) {
            throw new ErrorInfo(e.toString());
        }
    }

    /**
     * Whether the user holds a signing or auth certificate (RSA or SM2) for the app id.
     */
    public boolean hasCert(String msspId, String appId) {
        Cursor c = getReadableDatabase().rawQuery(
                "SELECT 1 FROM cert_data WHERE mssp_id = ? AND app_id = ? AND key IN (?, ?, ?, ?) AND value <> '' LIMIT 1",
                new String[]{nonNull(msspId), nonNull(appId),
                        "_RSA_SIGN_CERT", "_RSA_AUTH_CERT", "_SM2_SIGN_CERT", "_SM2_AUTH_CERT"});
        try {
            return c.moveToFirst();
        } finally {
            c.close();
        }
    }
}
