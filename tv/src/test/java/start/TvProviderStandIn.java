// Stand-in for the device's system TV provider (authority android.media.tv), the host's part for the tv start:
// Robolectric has none. It keeps the rows that the app writes (the launcher's channels and their preview programmes,
// the watch-next programmes) in memory, one table a first path segment, and prints each change.
package start;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.BaseColumns;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The app names rows by their uri ({@code channel/<id>}, ...); selections are not read. */
public class TvProviderStandIn extends ContentProvider {
  private final Map<String, Map<Long, ContentValues>> tables = new LinkedHashMap<>();
  private long lastId;

  @Override
  public boolean onCreate() {
    return true;
  }

  /** The rows of a table ({@code channel}, {@code preview_program}, {@code watch_next_program}) by id. */
  public synchronized Map<Long, ContentValues> rows(String table) {
    return tables.computeIfAbsent(table, t -> new LinkedHashMap<>());
  }

  private Map<Long, ContentValues> matching(Uri uri) {
    Map<Long, ContentValues> rows = rows(uri.getPathSegments().get(0));
    if (uri.getPathSegments().size() < 2) return rows;
    long id = ContentUris.parseId(uri);
    return rows.containsKey(id) ? Map.of(id, rows.get(id)) : Map.of();
  }

  @Override
  public synchronized Uri insert(Uri uri, ContentValues values) {
    long id = ++lastId;
    rows(uri.getPathSegments().get(0)).put(id, new ContentValues(values));
    System.out.println("tv provider: insert " + uri.getPath() + "/" + id + " " + values);
    return ContentUris.withAppendedId(uri, id);
  }

  @Override
  public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
    Map<Long, ContentValues> rows = matching(uri);
    Set<String> columns = new LinkedHashSet<>(List.of(BaseColumns._ID));
    for (ContentValues row : rows.values()) columns.addAll(row.keySet());
    String[] names = projection != null ? projection : columns.toArray(new String[0]);
    MatrixCursor cursor = new MatrixCursor(names);
    rows.forEach((id, row) -> {
      List<Object> values = new ArrayList<>();
      for (String name : names) values.add(BaseColumns._ID.equals(name) ? id : row.get(name));
      cursor.addRow(values);
    });
    return cursor;
  }

  @Override
  public synchronized int update(Uri uri, ContentValues values, String selection, String[] args) {
    Map<Long, ContentValues> rows = matching(uri);
    for (ContentValues row : rows.values()) row.putAll(values);
    System.out.println("tv provider: update " + uri.getPath() + " " + values);
    return rows.size();
  }

  @Override
  public synchronized int delete(Uri uri, String selection, String[] args) {
    Set<Long> ids = new LinkedHashSet<>(matching(uri).keySet());
    rows(uri.getPathSegments().get(0)).keySet().removeAll(ids);
    System.out.println("tv provider: delete " + uri.getPath() + " " + ids);
    return ids.size();
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }
}
