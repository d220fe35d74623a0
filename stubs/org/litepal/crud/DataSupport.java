// Stand-in for LitePal 1.x (org.litepal.android:core, not served by the registries here): the base
// of the stored models and its static queries. A model's table is named after its class; its columns
// are the model's own fields of plain types (text, numbers, booleans), plus an "id" key. Where
// clauses take their values as "?" arguments.
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import android.util.Xml;

public abstract class DataSupport {

    static SQLiteDatabase db;

    /** The row id once saved; 0 before. */
    long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    public static synchronized void open(Context context) {
        if (db != null) {
            db.close();
        }
        String name = "litepal";
        List<String> classes = new ArrayList<>();
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
                if (e != XmlPullParser.START_TAG) continue;
                if ("dbname".equals(parser.getName())) name = parser.getAttributeValue(null, "value");
                if ("mapping".equals(parser.getName())) classes.add(parser.getAttributeValue(null, "class"));
            }
        } catch (Exception e) {
            throw new IllegalStateException("litepal.xml could not be read", e);
        }
        db = context.openOrCreateDatabase(name + ".db", Context.MODE_PRIVATE, null);
        for (String className : classes) {
            try {
                // Any version in litepal.xml is ignored and an existing table is never altered, so
                // a field added later gets no column; LitePal upgrades the schema when the version
                // rises.
                StringBuilder sql = new StringBuilder("create table if not exists ")
                        .append(table(Class.forName(className))).append(" (id integer primary key autoincrement");
                for (Field f : columns(Class.forName(className))) {
                    sql.append(", ").append(f.getName()).append(isText(f) ? " text" : isReal(f) ? " real" : " integer");
                }
                db.execSQL(sql.append(")").toString());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("litepal.xml maps a missing class " + className, e);
            }
        }
    }

    static SQLiteDatabase db() {
        if (db == null) throw new IllegalStateException("LitePal.initialize was not called");
        return db;
    }

    static String table(Class<?> c) {
        return c.getSimpleName().toLowerCase();
    }

    static boolean isText(Field f) {
        return f.getType() == String.class;
    }

    static boolean isReal(Field f) {
        Class<?> t = f.getType();
        return t == float.class || t == double.class || t == Float.class || t == Double.class;
    }

    /**
     * Only String fields and primitive or boxed number and boolean fields become columns here.
     * LitePal also stores java.util.Date fields and saves associations between models, which this
     * stub drops.
     */
    static List<Field> columns(Class<?> c) {
        List<Class<?>> types = Arrays.<Class<?>>asList(String.class, int.class, long.class, short.class, boolean.class,
                float.class, double.class, Integer.class, Long.class, Short.class, Boolean.class, Float.class, Double.class);
        List<Field> fields = new ArrayList<>();
        for (; c != null && c != DataSupport.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && types.contains(f.getType())) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    static ContentValues values(Object model) throws IllegalAccessException {
        ContentValues values = new ContentValues();
        for (Field f : columns(model.getClass())) {
            Object v = f.get(model);
            if (v == null) values.putNull(f.getName());
            else if (v instanceof Boolean) values.put(f.getName(), (Boolean) v ? 1 : 0);
            else if (isText(f)) values.put(f.getName(), (String) v);
            else if (isReal(f)) values.put(f.getName(), ((Number) v).doubleValue());
            else values.put(f.getName(), ((Number) v).longValue());
        }
        return values;
    }

    static synchronized <T> List<T> query(Class<T> modelClass, String[] conditions) {
        String where = conditions == null || conditions.length == 0 ? null : conditions[0];
        String[] args = where == null ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
        List<T> list = new ArrayList<>();
        // Rows always come back in id order here; LitePal adds no ordering unless the query asks
        // for one.
        try (Cursor cursor = db().query(table(modelClass), null, where, args, null, null, "id")) {
            while (cursor.moveToNext()) {
                T model = modelClass.newInstance();
                for (Field f : columns(modelClass)) {
                    int i = cursor.getColumnIndex(f.getName());
                    if (i < 0 || cursor.isNull(i)) continue;
                    Class<?> t = f.getType();
                    if (t == String.class) f.set(model, cursor.getString(i));
                    else if (t == boolean.class || t == Boolean.class) f.set(model, cursor.getInt(i) != 0);
                    else if (t == int.class || t == Integer.class) f.set(model, cursor.getInt(i));
                    else if (t == long.class || t == Long.class) f.set(model, cursor.getLong(i));
                    else if (t == short.class || t == Short.class) f.set(model, cursor.getShort(i));
                    else if (t == float.class || t == Float.class) f.set(model, cursor.getFloat(i));
                    else f.set(model, cursor.getDouble(i));
                }
                ((DataSupport) model).baseObjId = cursor.getLong(cursor.getColumnIndex("id"));
                list.add(model);
            }
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(modelClass + " needs a public no-argument constructor", e);
        }
        return list;
    }

    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery(conditions);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, null);
    }

    /** Inserts the models not saved yet and updates the others. */
    public static synchronized <T extends DataSupport> void saveAll(Collection<T> models) {
        db().beginTransaction();
        try {
            for (T model : models) {
                model.save();
            }
            db().setTransactionSuccessful();
        } finally {
            db().endTransaction();
        }
    }

    public synchronized boolean save() {
        try {
            if (baseObjId > 0) {
                db().update(table(getClass()), values(this), "id = ?", new String[]{String.valueOf(baseObjId)});
            } else {
                baseObjId = db().insert(table(getClass()), null, values(this));
            }
            return baseObjId > 0;
        } catch (IllegalAccessException e) {
            return false;
        }
    }

    /** Sets the given columns on every row that matches; returns the number of rows changed. */
    public static synchronized int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        ContentValues row = new ContentValues(values);
        for (String key : values.keySet()) {
            if (values.get(key) instanceof Boolean) row.put(key, (Boolean) values.get(key) ? 1 : 0);
        }
        String where = conditions.length == 0 ? null : conditions[0];
        String[] args = where == null ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
        return db().update(table(modelClass), row, where, args);
    }

    /** Deletes every row that matches; returns the number of rows deleted. */
    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        String where = conditions.length == 0 ? null : conditions[0];
        String[] args = where == null ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
        return db().delete(table(modelClass), where, args);
    }
}
