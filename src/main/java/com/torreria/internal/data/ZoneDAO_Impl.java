/*
 * Maps rows of two SQLite tables, zone_entity and zone_image_entity, to and from their entity
 * objects, using the Room database handle passed to the constructor. Writes go through three
 * statement adapters that the constructor builds once. Each public write method wraps its adapter
 * call in its own transaction, so a list insert either lands whole or not at all. Reads bind one
 * string argument, look up column positions by name, and rebuild entities row by row, sending
 * stored ordinals and timestamps back through the converter classes. Two reads give a callable and
 * a table name to the database's invalidation tracker and return its LiveData; the rest run at
 * once and close their cursor before returning.
 */
package com.torreria.internal.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.b;
import androidx.room.c;
import androidx.room.j;

import com.torreria.feeds.BaseEntity;
import com.torreria.feeds.ZoneEntity;
import com.torreria.feeds.ZoneImageEntity;
import com.torreria.maps.ZoneImage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.m30;
import unnamed.u83;
import unnamed.xx3;
import unnamed.z20;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ZoneDAO_Impl implements ZoneDAO {
  // Database handle shared by every adapter and query in this class; each write method opens and
  // ends its transaction on it, and each read opens its cursor through it.
  private final j __db;

  // Writes one ZoneEntity per row into zone_entity with INSERT OR REPLACE, so a new row that
  // clashes with a stored row on a unique column replaces that row rather than failing.
  private final c<ZoneEntity> __insertionAdapterOfZoneEntity;

  // Writes image rows with INSERT OR REPLACE; besides the entity's own fields, each row carries
  // the LocalFile from getFile() in its last two columns.
  private final c<ZoneImageEntity> __insertionAdapterOfZoneImageEntity;

  // Rewrites every column of the zone_image_entity row whose uuid equals the entity's id; only
  // updateZoneImage uses it.
  private final b<ZoneImageEntity> __updateAdapterOfZoneImageEntity;

  // Builds the three adapters once, each holding the same handle, and every later write call
  // reuses them.
  public ZoneDAO_Impl(j __db) {
    this.__db = __db;
    this.__insertionAdapterOfZoneEntity = new c<ZoneEntity>(__db) {
      @Override
      public String createQuery() {
        // The 18 placeholders follow this column list in order, and bind below must fill positions
        // 1 to 18 in that same order; adding a column means changing the list, the placeholder
        // count and every position after it.
        return "INSERT OR REPLACE INTO `zone_entity` (`point_1_latitude`,`point_1_longitude`,`point_2_latitude`,`point_2_longitude`,`point_3_latitude`,`point_3_longitude`,`point_4_latitude`,`point_4_longitude`,`display_order`,`is_default_zone`,`zone_index`,`venue_uuid`,`server_action`,`uuid`,`modified_date`,`created_date`,`etag`,`name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(xx3 stmt, ZoneEntity value) {
        // Positions 1 to 8 hold four points as latitude then longitude pairs, written as doubles,
        // in the column order of the query above.
        stmt.g(1, value.point1Latitude);
        stmt.g(2, value.point1Longitude);
        stmt.g(3, value.point2Latitude);
        stmt.g(4, value.point2Longitude);
        stmt.g(5, value.point3Latitude);
        stmt.g(6, value.point3Longitude);
        stmt.g(7, value.point4Latitude);
        stmt.g(8, value.point4Longitude);
        stmt.A0(9, value.displayOrder);
        // The boolean is stored as an integer, 1 for true and 0 for false; the read paths treat
        // any non-zero value as true.
        final int _tmp;
        _tmp = value.isDefaultZone ? 1 : 0;
        stmt.A0(10, _tmp);
        stmt.A0(11, value.index);
        // String fields may be null, so each one takes a separate call for the null case and the
        // value call otherwise; every nullable column below repeats this pattern.
        if (value.venueId == null) {
          stmt.O0(12);
        } else {
          stmt.m0(12, value.venueId);
        }
        // The server action is stored as the integer from ServerActionConverter.toOrdinal, and the
        // reads pass that integer back through fromOrdinal; the two must stay matched, or stored
        // rows will decode to a different action.
        stmt.A0(13, ServerActionConverter.toOrdinal(value.serverAction));
        if (value.id == null) {
          stmt.O0(14);
        } else {
          stmt.m0(14, value.id);
        }
        // Both dates are primitive longs, so unlike the file timestamp in the image table they
        // have no null branch.
        stmt.A0(15, value.modifiedDate);
        stmt.A0(16, value.createdDate);
        if (value.eTag == null) {
          stmt.O0(17);
        } else {
          stmt.m0(17, value.eTag);
        }
        if (value.name == null) {
          stmt.O0(18);
        } else {
          stmt.m0(18, value.name);
        }
      }
    };
    this.__insertionAdapterOfZoneImageEntity = new c<ZoneImageEntity>(__db) {
      @Override
      public String createQuery() {
        // There are 26 placeholders: 24 for the entity's own fields plus image_uri and
        // image_lastModifiedDate, which hold the LocalFile flattened into the same row.
        return "INSERT OR REPLACE INTO `zone_image_entity` (`zone_uuid`,`feet_width`,`feet_height`,`width`,`height`,`base_ratio_x`,`base_ratio_y`,`point_1_pixel_x`,`point_1_pixel_y`,`point_2_pixel_x`,`point_2_pixel_y`,`point_3_pixel_x`,`point_3_pixel_y`,`point_4_pixel_x`,`point_4_pixel_y`,`mime_type`,`image_url`,`image_type`,`server_action`,`uuid`,`modified_date`,`created_date`,`etag`,`name`,`image_uri`,`image_lastModifiedDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(xx3 stmt, ZoneImageEntity value) {
        if (value.zoneId == null) {
          stmt.O0(1);
        } else {
          stmt.m0(1, value.zoneId);
        }
        // Feet sizes and base ratios are written as floating point values, while pixel width,
        // height and the four point pixel coordinates are written as integers, matching the float
        // and int reads on the query side.
        stmt.g(2, value.feetWidth);
        stmt.g(3, value.feetHeight);
        stmt.A0(4, value.width);
        stmt.A0(5, value.height);
        stmt.g(6, value.baseRatioX);
        stmt.g(7, value.baseRatioY);
        stmt.A0(8, value.point1PixelX);
        stmt.A0(9, value.point1PixelY);
        stmt.A0(10, value.point2PixelX);
        stmt.A0(11, value.point2PixelY);
        stmt.A0(12, value.point3PixelX);
        stmt.A0(13, value.point3PixelY);
        stmt.A0(14, value.point4PixelX);
        stmt.A0(15, value.point4PixelY);
        // Mime type and image type are stored as ordinals from their converters, and the reads
        // decode them with the matching fromOrdinal, so each pair must agree.
        stmt.A0(16, MimeTypeConverter.toOrdinal(value.mimeType));
        if (value.imageUrl == null) {
          stmt.O0(17);
        } else {
          stmt.m0(17, value.imageUrl);
        }
        stmt.A0(18, ImageTypeConverter.toOrdinal(value.imageType));
        stmt.A0(19, ServerActionConverter.toOrdinal(value.serverAction));
        if (value.id == null) {
          stmt.O0(20);
        } else {
          stmt.m0(20, value.id);
        }
        stmt.A0(21, value.modifiedDate);
        stmt.A0(22, value.createdDate);
        if (value.eTag == null) {
          stmt.O0(23);
        } else {
          stmt.m0(23, value.eTag);
        }
        if (value.name == null) {
          stmt.O0(24);
        } else {
          stmt.m0(24, value.name);
        }
        // The local file has no table of its own. When getFile() returns null, both file columns
        // take the null call, and on read that all-null pair gives back a null file.
        final LocalFile _tmpFile = value.getFile();
        if (_tmpFile != null) {
          if (_tmpFile.uri == null) {
            stmt.O0(25);
          } else {
            stmt.m0(25, _tmpFile.uri);
          }
          // DateConverter.toTimestamp turns the Date into a Long. A null result takes the null
          // branch, so a file that has a uri but no date keeps column 26 empty.
          final Long _tmp_3 = DateConverter.toTimestamp(_tmpFile.lastModifiedDate);
          if (_tmp_3 == null) {
            stmt.O0(26);
          } else {
            stmt.A0(26, _tmp_3);
          }
        } else {
          stmt.O0(25);
          stmt.O0(26);
        }
      }
    };
    // Builds the update adapter on the same handle; its bind must fill 27 positions, one more than
    // the insert adapter.
    this.__updateAdapterOfZoneImageEntity = new b<ZoneImageEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE sets all 26 columns, uuid included, then finds the row through the
        // 27th placeholder. If the new values clash with another row on a unique column, SQLite
        // deletes that other row instead of failing.
        return "UPDATE OR REPLACE `zone_image_entity` SET `zone_uuid` = ?,`feet_width` = ?,`feet_height` = ?,`width` = ?,`height` = ?,`base_ratio_x` = ?,`base_ratio_y` = ?,`point_1_pixel_x` = ?,`point_1_pixel_y` = ?,`point_2_pixel_x` = ?,`point_2_pixel_y` = ?,`point_3_pixel_x` = ?,`point_3_pixel_y` = ?,`point_4_pixel_x` = ?,`point_4_pixel_y` = ?,`mime_type` = ?,`image_url` = ?,`image_type` = ?,`server_action` = ?,`uuid` = ?,`modified_date` = ?,`created_date` = ?,`etag` = ?,`name` = ?,`image_uri` = ?,`image_lastModifiedDate` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(xx3 stmt, ZoneImageEntity value) {
        // Positions 1 to 26 are filled exactly as in the image insert adapter, so any column
        // change made there must be made here too.
        if (value.zoneId == null) {
          stmt.O0(1);
        } else {
          stmt.m0(1, value.zoneId);
        }
        stmt.g(2, value.feetWidth);
        stmt.g(3, value.feetHeight);
        stmt.A0(4, value.width);
        stmt.A0(5, value.height);
        stmt.g(6, value.baseRatioX);
        stmt.g(7, value.baseRatioY);
        stmt.A0(8, value.point1PixelX);
        stmt.A0(9, value.point1PixelY);
        stmt.A0(10, value.point2PixelX);
        stmt.A0(11, value.point2PixelY);
        stmt.A0(12, value.point3PixelX);
        stmt.A0(13, value.point3PixelY);
        stmt.A0(14, value.point4PixelX);
        stmt.A0(15, value.point4PixelY);
        stmt.A0(16, MimeTypeConverter.toOrdinal(value.mimeType));
        if (value.imageUrl == null) {
          stmt.O0(17);
        } else {
          stmt.m0(17, value.imageUrl);
        }
        stmt.A0(18, ImageTypeConverter.toOrdinal(value.imageType));
        stmt.A0(19, ServerActionConverter.toOrdinal(value.serverAction));
        if (value.id == null) {
          stmt.O0(20);
        } else {
          stmt.m0(20, value.id);
        }
        stmt.A0(21, value.modifiedDate);
        stmt.A0(22, value.createdDate);
        if (value.eTag == null) {
          stmt.O0(23);
        } else {
          stmt.m0(23, value.eTag);
        }
        if (value.name == null) {
          stmt.O0(24);
        } else {
          stmt.m0(24, value.name);
        }
        final LocalFile _tmpFile = value.getFile();
        if (_tmpFile != null) {
          if (_tmpFile.uri == null) {
            stmt.O0(25);
          } else {
            stmt.m0(25, _tmpFile.uri);
          }
          final Long _tmp_3 = DateConverter.toTimestamp(_tmpFile.lastModifiedDate);
          if (_tmp_3 == null) {
            stmt.O0(26);
          } else {
            stmt.A0(26, _tmp_3);
          }
        } else {
          stmt.O0(25);
          stmt.O0(26);
        }
        // The WHERE placeholder takes the same id as position 20, so the update only touches the
        // row already stored under that id. An entity whose id has no stored row changes nothing.
        if (value.id == null) {
          stmt.O0(27);
        } else {
          stmt.m0(27, value.id);
        }
      }
    };
  }

  // Inserts one zone inside a transaction. setTransactionSuccessful is reached only if the insert
  // returns normally, so on an exception endTransaction in the finally block rolls the write back.
  @Override
  public void insert(final ZoneEntity ZoneEntity) {
    // Checked before the transaction begins, as in each method below that reaches the database
    // directly.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfZoneEntity.insert(ZoneEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Every row in the list shares one transaction: if the insert of any row throws, the success
  // mark is skipped and none of the list is kept.
  @Override
  public void insertAllZones(final List<ZoneEntity> ZoneEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfZoneEntity.insert(ZoneEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Gives image rows the same all-or-nothing transaction as insertAllZones, with each row's file
  // columns written along with it.
  @Override
  public void insertAllZoneImages(final List<ZoneImageEntity> ZoneImages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfZoneImageEntity.insert(ZoneImages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one image row, file columns included, in its own transaction; a row that clashes with
  // a stored one replaces it under INSERT OR REPLACE.
  @Override
  public void insertImage(final ZoneImageEntity zoneImageEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfZoneImageEntity.insert(zoneImageEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the update adapter in its own transaction. The method returns nothing, so a caller cannot
  // tell whether any row matched the id.
  @Override
  public void updateZoneImage(final ZoneImageEntity zoneImageEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfZoneImageEntity.handle(zoneImageEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Looks up one zone by uuid. LIMIT 1 and moveToFirst mean at most one row is read, and a uuid
  // with no row gives null.
  @Override
  public ZoneEntity getZone(final String uuid) {
    final String _sql = "SELECT * from zone_entity WHERE uuid = ? LIMIT 1";
    final u83 _statement = u83.c(_sql, 1);
    int _argIndex = 1;
    // A null argument takes the null call for position 1. In SQL, uuid = NULL is never true, so a
    // null uuid finds no row and the method returns null.
    if (uuid == null) {
      _statement.O0(_argIndex);
    } else {
      _statement.m0(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor and the statement are both freed in the finally block, whether a row is found,
    // none is, or reading a column throws.
    final Cursor _cursor = m30.b(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, so the reads below do not depend on the
      // column order that SELECT * returns.
      final int _cursorIndexOfPoint1Latitude = z20.c(_cursor, "point_1_latitude");
      final int _cursorIndexOfPoint1Longitude = z20.c(_cursor, "point_1_longitude");
      final int _cursorIndexOfPoint2Latitude = z20.c(_cursor, "point_2_latitude");
      final int _cursorIndexOfPoint2Longitude = z20.c(_cursor, "point_2_longitude");
      final int _cursorIndexOfPoint3Latitude = z20.c(_cursor, "point_3_latitude");
      final int _cursorIndexOfPoint3Longitude = z20.c(_cursor, "point_3_longitude");
      final int _cursorIndexOfPoint4Latitude = z20.c(_cursor, "point_4_latitude");
      final int _cursorIndexOfPoint4Longitude = z20.c(_cursor, "point_4_longitude");
      final int _cursorIndexOfDisplayOrder = z20.c(_cursor, "display_order");
      final int _cursorIndexOfIsDefaultZone = z20.c(_cursor, "is_default_zone");
      final int _cursorIndexOfIndex = z20.c(_cursor, "zone_index");
      final int _cursorIndexOfVenueId = z20.c(_cursor, "venue_uuid");
      final int _cursorIndexOfServerAction = z20.c(_cursor, "server_action");
      final int _cursorIndexOfId = z20.c(_cursor, "uuid");
      final int _cursorIndexOfModifiedDate = z20.c(_cursor, "modified_date");
      final int _cursorIndexOfCreatedDate = z20.c(_cursor, "created_date");
      final int _cursorIndexOfETag = z20.c(_cursor, "etag");
      final int _cursorIndexOfName = z20.c(_cursor, "name");
      final ZoneEntity _result;
      if (_cursor.moveToFirst()) {
        final double _tmpPoint1Latitude;
        _tmpPoint1Latitude = _cursor.getDouble(_cursorIndexOfPoint1Latitude);
        final double _tmpPoint1Longitude;
        _tmpPoint1Longitude = _cursor.getDouble(_cursorIndexOfPoint1Longitude);
        final double _tmpPoint2Latitude;
        _tmpPoint2Latitude = _cursor.getDouble(_cursorIndexOfPoint2Latitude);
        final double _tmpPoint2Longitude;
        _tmpPoint2Longitude = _cursor.getDouble(_cursorIndexOfPoint2Longitude);
        final double _tmpPoint3Latitude;
        _tmpPoint3Latitude = _cursor.getDouble(_cursorIndexOfPoint3Latitude);
        final double _tmpPoint3Longitude;
        _tmpPoint3Longitude = _cursor.getDouble(_cursorIndexOfPoint3Longitude);
        final double _tmpPoint4Latitude;
        _tmpPoint4Latitude = _cursor.getDouble(_cursorIndexOfPoint4Latitude);
        final double _tmpPoint4Longitude;
        _tmpPoint4Longitude = _cursor.getDouble(_cursorIndexOfPoint4Longitude);
        final int _tmpDisplayOrder;
        _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        final boolean _tmpIsDefaultZone;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDefaultZone);
        // Any non-zero stored value reads as true; for example, 1 gives true and 0 gives false.
        _tmpIsDefaultZone = _tmp != 0;
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final String _tmpVenueId;
        if (_cursor.isNull(_cursorIndexOfVenueId)) {
          _tmpVenueId = null;
        } else {
          _tmpVenueId = _cursor.getString(_cursorIndexOfVenueId);
        }
        final BaseEntity.ServerAction _tmpServerAction;
        _tmpServerAction = ServerActionConverter.fromOrdinal(_cursor.getInt(_cursorIndexOfServerAction));
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final long _tmpModifiedDate;
        _tmpModifiedDate = _cursor.getLong(_cursorIndexOfModifiedDate);
        final long _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        final String _tmpETag;
        if (_cursor.isNull(_cursorIndexOfETag)) {
          _tmpETag = null;
        } else {
          _tmpETag = _cursor.getString(_cursorIndexOfETag);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        // The constructor order differs from the column order. Id, name, both dates, etag and
        // action come first, then venue id, the eight coordinates, display order, the default flag
        // and the index. A new column must go into the matching constructor slot.
        _result = new ZoneEntity(_tmpId,_tmpName,_tmpModifiedDate,_tmpCreatedDate,_tmpETag,_tmpServerAction,_tmpVenueId,_tmpPoint1Latitude,_tmpPoint1Longitude,_tmpPoint2Latitude,_tmpPoint2Longitude,_tmpPoint3Latitude,_tmpPoint3Longitude,_tmpPoint4Latitude,_tmpPoint4Longitude,_tmpDisplayOrder,_tmpIsDefaultZone,_tmpIndex);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Despite the parameter name, the argument is compared with the image row's own uuid column, not
  // zone_uuid. The returned LiveData comes from the invalidation tracker, built from the table
  // name and the callable below.
  @Override
  public LiveData<ZoneImage> getZoneImage(final String zoneUuid) {
    final String _sql = "SELECT * from zone_image_entity WHERE uuid = ? LIMIT 1";
    final u83 _statement = u83.c(_sql, 1);
    int _argIndex = 1;
    if (zoneUuid == null) {
      _statement.O0(_argIndex);
    } else {
      _statement.m0(_argIndex, zoneUuid);
    }
    // zone_image_entity is named here as the one table the callable reads.
    return __db.getInvalidationTracker().d(new String[]{"zone_image_entity"}, false, new Callable<ZoneImage>() {
      @Override
      public ZoneImage call() throws Exception {
        // Each run of call() opens and closes its own cursor but reuses the statement bound above,
        // so the statement cannot be released in this finally block.
        final Cursor _cursor = m30.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfZoneId = z20.c(_cursor, "zone_uuid");
          final int _cursorIndexOfFeetWidth = z20.c(_cursor, "feet_width");
          final int _cursorIndexOfFeetHeight = z20.c(_cursor, "feet_height");
          final int _cursorIndexOfWidth = z20.c(_cursor, "width");
          final int _cursorIndexOfHeight = z20.c(_cursor, "height");
          final int _cursorIndexOfBaseRatioX = z20.c(_cursor, "base_ratio_x");
          final int _cursorIndexOfBaseRatioY = z20.c(_cursor, "base_ratio_y");
          final int _cursorIndexOfPoint1PixelX = z20.c(_cursor, "point_1_pixel_x");
          final int _cursorIndexOfPoint1PixelY = z20.c(_cursor, "point_1_pixel_y");
          final int _cursorIndexOfPoint2PixelX = z20.c(_cursor, "point_2_pixel_x");
          final int _cursorIndexOfPoint2PixelY = z20.c(_cursor, "point_2_pixel_y");
          final int _cursorIndexOfPoint3PixelX = z20.c(_cursor, "point_3_pixel_x");
          final int _cursorIndexOfPoint3PixelY = z20.c(_cursor, "point_3_pixel_y");
          final int _cursorIndexOfPoint4PixelX = z20.c(_cursor, "point_4_pixel_x");
          final int _cursorIndexOfPoint4PixelY = z20.c(_cursor, "point_4_pixel_y");
          final int _cursorIndexOfMimeType = z20.c(_cursor, "mime_type");
          final int _cursorIndexOfImageUrl = z20.c(_cursor, "image_url");
          final int _cursorIndexOfImageType = z20.c(_cursor, "image_type");
          final int _cursorIndexOfServerAction = z20.c(_cursor, "server_action");
          final int _cursorIndexOfId = z20.c(_cursor, "uuid");
          final int _cursorIndexOfModifiedDate = z20.c(_cursor, "modified_date");
          final int _cursorIndexOfCreatedDate = z20.c(_cursor, "created_date");
          final int _cursorIndexOfETag = z20.c(_cursor, "etag");
          final int _cursorIndexOfName = z20.c(_cursor, "name");
          final int _cursorIndexOfUri = z20.c(_cursor, "image_uri");
          final int _cursorIndexOfLastModifiedDate = z20.c(_cursor, "image_lastModifiedDate");
          final ZoneImage _result;
          if (_cursor.moveToFirst()) {
            final ZoneImageEntity _entity;
            // A row whose 26 columns are all null gives a null entity, yet a ZoneImage wrapping
            // that null is still returned. Only a missing row makes the whole result null.
            if (_cursor.isNull(_cursorIndexOfZoneId) && _cursor.isNull(_cursorIndexOfFeetWidth) && _cursor.isNull(_cursorIndexOfFeetHeight) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfBaseRatioX) && _cursor.isNull(_cursorIndexOfBaseRatioY) && _cursor.isNull(_cursorIndexOfPoint1PixelX) && _cursor.isNull(_cursorIndexOfPoint1PixelY) && _cursor.isNull(_cursorIndexOfPoint2PixelX) && _cursor.isNull(_cursorIndexOfPoint2PixelY) && _cursor.isNull(_cursorIndexOfPoint3PixelX) && _cursor.isNull(_cursorIndexOfPoint3PixelY) && _cursor.isNull(_cursorIndexOfPoint4PixelX) && _cursor.isNull(_cursorIndexOfPoint4PixelY) && _cursor.isNull(_cursorIndexOfMimeType) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfImageType) && _cursor.isNull(_cursorIndexOfServerAction) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfModifiedDate) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfETag) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfUri) && _cursor.isNull(_cursorIndexOfLastModifiedDate)) {
              _entity = null;
            } else {
              final String _tmpZoneId;
              if (_cursor.isNull(_cursorIndexOfZoneId)) {
                _tmpZoneId = null;
              } else {
                _tmpZoneId = _cursor.getString(_cursorIndexOfZoneId);
              }
              final float _tmpFeetWidth;
              _tmpFeetWidth = _cursor.getFloat(_cursorIndexOfFeetWidth);
              final float _tmpFeetHeight;
              _tmpFeetHeight = _cursor.getFloat(_cursorIndexOfFeetHeight);
              final int _tmpWidth;
              _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
              final int _tmpHeight;
              _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
              final float _tmpBaseRatioX;
              _tmpBaseRatioX = _cursor.getFloat(_cursorIndexOfBaseRatioX);
              final float _tmpBaseRatioY;
              _tmpBaseRatioY = _cursor.getFloat(_cursorIndexOfBaseRatioY);
              final int _tmpPoint1PixelX;
              _tmpPoint1PixelX = _cursor.getInt(_cursorIndexOfPoint1PixelX);
              final int _tmpPoint1PixelY;
              _tmpPoint1PixelY = _cursor.getInt(_cursorIndexOfPoint1PixelY);
              final int _tmpPoint2PixelX;
              _tmpPoint2PixelX = _cursor.getInt(_cursorIndexOfPoint2PixelX);
              final int _tmpPoint2PixelY;
              _tmpPoint2PixelY = _cursor.getInt(_cursorIndexOfPoint2PixelY);
              final int _tmpPoint3PixelX;
              _tmpPoint3PixelX = _cursor.getInt(_cursorIndexOfPoint3PixelX);
              final int _tmpPoint3PixelY;
              _tmpPoint3PixelY = _cursor.getInt(_cursorIndexOfPoint3PixelY);
              final int _tmpPoint4PixelX;
              _tmpPoint4PixelX = _cursor.getInt(_cursorIndexOfPoint4PixelX);
              final int _tmpPoint4PixelY;
              _tmpPoint4PixelY = _cursor.getInt(_cursorIndexOfPoint4PixelY);
              final ZoneImageEntity.MimeType _tmpMimeType;
              _tmpMimeType = MimeTypeConverter.fromOrdinal(_cursor.getInt(_cursorIndexOfMimeType));
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              final ZoneImageEntity.ImageType _tmpImageType;
              _tmpImageType = ImageTypeConverter.fromOrdinal(_cursor.getInt(_cursorIndexOfImageType));
              final BaseEntity.ServerAction _tmpServerAction;
              _tmpServerAction = ServerActionConverter.fromOrdinal(_cursor.getInt(_cursorIndexOfServerAction));
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final long _tmpModifiedDate;
              _tmpModifiedDate = _cursor.getLong(_cursorIndexOfModifiedDate);
              final long _tmpCreatedDate;
              _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
              final String _tmpETag;
              if (_cursor.isNull(_cursorIndexOfETag)) {
                _tmpETag = null;
              } else {
                _tmpETag = _cursor.getString(_cursorIndexOfETag);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              // The entity is built from the 24 non-file columns first; the file is attached
              // afterwards through setFile.
              _entity = new ZoneImageEntity(_tmpId,_tmpName,_tmpModifiedDate,_tmpCreatedDate,_tmpETag,_tmpServerAction,_tmpZoneId,_tmpFeetWidth,_tmpFeetHeight,_tmpWidth,_tmpHeight,_tmpBaseRatioX,_tmpBaseRatioY,_tmpPoint1PixelX,_tmpPoint1PixelY,_tmpPoint2PixelX,_tmpPoint2PixelY,_tmpPoint3PixelX,_tmpPoint3PixelY,_tmpPoint4PixelX,_tmpPoint4PixelY,_tmpMimeType,_tmpImageUrl,_tmpImageType);
              final LocalFile _tmpFile;
              // A file object is made only when at least one of the two file columns holds a
              // value. For example, a uri with a null date gives a file whose lastModifiedDate is
              // DateConverter.toDate(null).
              if ((_cursor.isNull(_cursorIndexOfUri) && _cursor.isNull(_cursorIndexOfLastModifiedDate))) {
                _tmpFile = null;
              } else {
                _tmpFile = new LocalFile();
                if (_cursor.isNull(_cursorIndexOfUri)) {
                  _tmpFile.uri = null;
                } else {
                  _tmpFile.uri = _cursor.getString(_cursorIndexOfUri);
                }
                final Date _tmp_3;
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfLastModifiedDate)) {
                  _tmp_4 = null;
                } else {
                  // The timestamp is read into a boxed Long, so a null column stays null on its
                  // way into DateConverter.toDate.
                  _tmp_4 = _cursor.getLong(_cursorIndexOfLastModifiedDate);
                }
                _tmp_3 = DateConverter.toDate(_tmp_4);
                _tmpFile.lastModifiedDate = _tmp_3;
              }
              // setFile runs even when the file is null, so the entity's file always reflects the
              // two columns just read.
              _entity.setFile(_tmpFile);
            }
            _result = new ZoneImage(_entity);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the bound statement only when the callable itself is finalized, because every run
      // of call() needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns every image row whose zone_uuid equals the argument named byVenue. There is no ORDER
  // BY, so list order is whatever SQLite returns. No matching row gives an empty list, never null.
  @Override
  public List<ZoneImage> getZoneImages(final String byVenue) {
    final String _sql = "SELECT * from zone_image_entity WHERE zone_uuid = ? ";
    final u83 _statement = u83.c(_sql, 1);
    int _argIndex = 1;
    if (byVenue == null) {
      _statement.O0(_argIndex);
    } else {
      _statement.m0(_argIndex, byVenue);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = m30.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfZoneId = z20.c(_cursor, "zone_uuid");
      final int _cursorIndexOfFeetWidth = z20.c(_cursor, "feet_width");
      final int _cursorIndexOfFeetHeight = z20.c(_cursor, "feet_height");
      final int _cursorIndexOfWidth = z20.c(_cursor, "width");
      final int _cursorIndexOfHeight = z20.c(_cursor, "height");
      final int _cursorIndexOfBaseRatioX = z20.c(_cursor, "base_ratio_x");
      final int _cursorIndexOfBaseRatioY = z20.c(_cursor, "base_ratio_y");
      final int _cursorIndexOfPoint1PixelX = z20.c(_cursor, "point_1_pixel_x");
      final int _cursorIndexOfPoint1PixelY = z20.c(_cursor, "point_1_pixel_y");
      final int _cursorIndexOfPoint2PixelX = z20.c(_cursor, "point_2_pixel_x");
      final int _cursorIndexOfPoint2PixelY = z20.c(_cursor, "point_2_pixel_y");
      final int _cursorIndexOfPoint3PixelX = z20.c(_cursor, "point_3_pixel_x");
      final int _cursorIndexOfPoint3PixelY = z20.c(_cursor, "point_3_pixel_y");
      final int _cursorIndexOfPoint4PixelX = z20.c(_cursor, "point_4_pixel_x");
      final int _cursorIndexOfPoint4PixelY = z20.c(_cursor, "point_4_pixel_y");
      final int _cursorIndexOfMimeType = z20.c(_cursor, "mime_type");
      final int _cursorIndexOfImageUrl = z20.c(_cursor, "image_url");
      final int _cursorIndexOfImageType = z20.c(_cursor, "image_type");
      final int _cursorIndexOfServerAction = z20.c(_cursor, "server_action");
      final int _cursorIndexOfId = z20.c(_cursor, "uuid");
      final int _cursorIndexOfModifiedDate = z20.c(_cursor, "modified_date");
      final int _cursorIndexOfCreatedDate = z20.c(_cursor, "created_date");
      final int _cursorIndexOfETag = z20.c(_cursor, "etag");
      final int _cursorIndexOfName = z20.c(_cursor, "name");
      final int _cursorIndexOfUri = z20.c(_cursor, "image_uri");
      final int _cursorIndexOfLastModifiedDate = z20.c(_cursor, "image_lastModifiedDate");
      // The list is sized from the cursor's row count up front, so it never has to grow while it
      // fills.
      final List<ZoneImage> _result = new ArrayList<ZoneImage>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once and stops after
      // the last.
      while(_cursor.moveToNext()) {
        final ZoneImage _item;
        final ZoneImageEntity _tmp;
        // The all-null rule matches getZoneImage: such a row still adds a ZoneImage around a null
        // entity, so the list length always equals the row count.
        if (_cursor.isNull(_cursorIndexOfZoneId) && _cursor.isNull(_cursorIndexOfFeetWidth) && _cursor.isNull(_cursorIndexOfFeetHeight) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfBaseRatioX) && _cursor.isNull(_cursorIndexOfBaseRatioY) && _cursor.isNull(_cursorIndexOfPoint1PixelX) && _cursor.isNull(_cursorIndexOfPoint1PixelY) && _cursor.isNull(_cursorIndexOfPoint2PixelX) && _cursor.isNull(_cursorIndexOfPoint2PixelY) && _cursor.isNull(_cursorIndexOfPoint3PixelX) && _cursor.isNull(_cursorIndexOfPoint3PixelY) && _cursor.isNull(_cursorIndexOfPoint4PixelX) && _cursor.isNull(_cursorIndexOfPoint4PixelY) && _cursor.isNull(_cursorIndexOfMimeType) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfImageType) && _cursor.isNull(_cursorIndexOfServerAction) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfModifiedDate) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfETag) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfUri) && _cursor.isNull(_cursorIndexOfLastModifiedDate)) {
          _tmp = null;
        } else {
          final String _tmpZoneId;
          if (_cursor.isNull(_cursorIndexOfZoneId)) {
            _tmpZoneId = null;
          } else {
            _tmpZoneId = _cursor.getString(_cursorIndexOfZoneId);
          }
          final float _tmpFeetWidth;
          _tmpFeetWidth = _cursor.getFloat(_cursorIndexOfFeetWidth);
          final float _tmpFeetHeight;
          _tmpFeetHeight = _cursor.getFloat(_cursorIndexOfFeetHeight);
          final int _tmpWidth;
          _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
          final int _tmpHeight;
          _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
          final float _tmpBaseRatioX;
          _tmpBaseRatioX = _cursor.getFloat(_cursorIndexOfBaseRatioX);
          final float _tmpBaseRatioY;
          _tmpBaseRatioY = _cursor.getFloat(_cursorIndexOfBaseRatioY);
          final int _tmpPoint1PixelX;
          _tmpPoint1PixelX = _cursor.getInt(_cursorIndexOfPoint1PixelX);
          final int _tmpPoint1PixelY;
          _tmpPoint1PixelY = _cursor.getInt(_cursorIndexOfPoint1PixelY);
          final int _tmpPoint2PixelX;
          _tmpPoint2PixelX = _cursor.getInt(_cursorIndexOfPoint2PixelX);
          final int _tmpPoint2PixelY;
          _tmpPoint2PixelY = _cursor.getInt(_cursorIndexOfPoint2PixelY);
          final int _tmpPoint3PixelX;
          _tmpPoint3PixelX = _cursor.getInt(_cursorIndexOfPoint3PixelX);
          final int _tmpPoint3PixelY;
          _tmpPoint3PixelY = _cursor.getInt(_cursorIndexOfPoint3PixelY);
          final int _tmpPoint4PixelX;
          _tmpPoint4PixelX = _cursor.getInt(_cursorIndexOfPoint4PixelX);
          final int _tmpPoint4PixelY;
          _tmpPoint4PixelY = _cursor.getInt(_cursorIndexOfPoint4PixelY);
          final ZoneImageEntity.MimeType _tmpMimeType;
          _tmpMimeType = MimeTypeConverter.fromOrdinal(_cursor.getInt(_cursorIndexOfMimeType));
          final String _tmpImageUrl;
          if (_cursor.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          }
          final ZoneImageEntity.ImageType _tmpImageType;
          _tmpImageType = ImageTypeConverter.fromOrdinal(_cursor.getInt(_cursorIndexOfImageType));
          final BaseEntity.ServerAction _tmpServerAction;
          _tmpServerAction = ServerActionConverter.fromOrdinal(_cursor.getInt(_cursorIndexOfServerAction));
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final long _tmpModifiedDate;
          _tmpModifiedDate = _cursor.getLong(_cursorIndexOfModifiedDate);
          final long _tmpCreatedDate;
          _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
          final String _tmpETag;
          if (_cursor.isNull(_cursorIndexOfETag)) {
            _tmpETag = null;
          } else {
            _tmpETag = _cursor.getString(_cursorIndexOfETag);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _tmp = new ZoneImageEntity(_tmpId,_tmpName,_tmpModifiedDate,_tmpCreatedDate,_tmpETag,_tmpServerAction,_tmpZoneId,_tmpFeetWidth,_tmpFeetHeight,_tmpWidth,_tmpHeight,_tmpBaseRatioX,_tmpBaseRatioY,_tmpPoint1PixelX,_tmpPoint1PixelY,_tmpPoint2PixelX,_tmpPoint2PixelY,_tmpPoint3PixelX,_tmpPoint3PixelY,_tmpPoint4PixelX,_tmpPoint4PixelY,_tmpMimeType,_tmpImageUrl,_tmpImageType);
          final LocalFile _tmpFile;
          if ((_cursor.isNull(_cursorIndexOfUri) && _cursor.isNull(_cursorIndexOfLastModifiedDate))) {
            _tmpFile = null;
          } else {
            _tmpFile = new LocalFile();
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpFile.uri = null;
            } else {
              _tmpFile.uri = _cursor.getString(_cursorIndexOfUri);
            }
            final Date _tmp_4;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLastModifiedDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfLastModifiedDate);
            }
            _tmp_4 = DateConverter.toDate(_tmp_5);
            _tmpFile.lastModifiedDate = _tmp_4;
          }
          // Reached only on the non-null branch, where _tmp has just been built; in the all-null
          // case no file is attached.
          _tmp.setFile(_tmpFile);
        }
        _item = new ZoneImage(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The LiveData form of getZones runs the same query and mapping through a callable. That
  // callable goes to the invalidation tracker with zone_entity as its table.
  @Override
  public LiveData<List<ZoneEntity>> getZoneEntities(final String venueId) {
    final String _sql = "SELECT * from zone_entity WHERE venue_uuid = ? ";
    final u83 _statement = u83.c(_sql, 1);
    int _argIndex = 1;
    if (venueId == null) {
      _statement.O0(_argIndex);
    } else {
      _statement.m0(_argIndex, venueId);
    }
    return __db.getInvalidationTracker().d(new String[]{"zone_entity"}, false, new Callable<List<ZoneEntity>>() {
      @Override
      public List<ZoneEntity> call() throws Exception {
        // Unlike the direct reads, this path makes no assertNotSuspendingTransaction call. The
        // cursor is closed after each call, while the statement lives until finalize.
        final Cursor _cursor = m30.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPoint1Latitude = z20.c(_cursor, "point_1_latitude");
          final int _cursorIndexOfPoint1Longitude = z20.c(_cursor, "point_1_longitude");
          final int _cursorIndexOfPoint2Latitude = z20.c(_cursor, "point_2_latitude");
          final int _cursorIndexOfPoint2Longitude = z20.c(_cursor, "point_2_longitude");
          final int _cursorIndexOfPoint3Latitude = z20.c(_cursor, "point_3_latitude");
          final int _cursorIndexOfPoint3Longitude = z20.c(_cursor, "point_3_longitude");
          final int _cursorIndexOfPoint4Latitude = z20.c(_cursor, "point_4_latitude");
          final int _cursorIndexOfPoint4Longitude = z20.c(_cursor, "point_4_longitude");
          final int _cursorIndexOfDisplayOrder = z20.c(_cursor, "display_order");
          final int _cursorIndexOfIsDefaultZone = z20.c(_cursor, "is_default_zone");
          final int _cursorIndexOfIndex = z20.c(_cursor, "zone_index");
          final int _cursorIndexOfVenueId = z20.c(_cursor, "venue_uuid");
          final int _cursorIndexOfServerAction = z20.c(_cursor, "server_action");
          final int _cursorIndexOfId = z20.c(_cursor, "uuid");
          final int _cursorIndexOfModifiedDate = z20.c(_cursor, "modified_date");
          final int _cursorIndexOfCreatedDate = z20.c(_cursor, "created_date");
          final int _cursorIndexOfETag = z20.c(_cursor, "etag");
          final int _cursorIndexOfName = z20.c(_cursor, "name");
          // Each row adds one entity, so a venue with no zones gives an empty list rather than
          // null.
          final List<ZoneEntity> _result = new ArrayList<ZoneEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ZoneEntity _item;
            final double _tmpPoint1Latitude;
            _tmpPoint1Latitude = _cursor.getDouble(_cursorIndexOfPoint1Latitude);
            final double _tmpPoint1Longitude;
            _tmpPoint1Longitude = _cursor.getDouble(_cursorIndexOfPoint1Longitude);
            final double _tmpPoint2Latitude;
            _tmpPoint2Latitude = _cursor.getDouble(_cursorIndexOfPoint2Latitude);
            final double _tmpPoint2Longitude;
            _tmpPoint2Longitude = _cursor.getDouble(_cursorIndexOfPoint2Longitude);
            final double _tmpPoint3Latitude;
            _tmpPoint3Latitude = _cursor.getDouble(_cursorIndexOfPoint3Latitude);
            final double _tmpPoint3Longitude;
            _tmpPoint3Longitude = _cursor.getDouble(_cursorIndexOfPoint3Longitude);
            final double _tmpPoint4Latitude;
            _tmpPoint4Latitude = _cursor.getDouble(_cursorIndexOfPoint4Latitude);
            final double _tmpPoint4Longitude;
            _tmpPoint4Longitude = _cursor.getDouble(_cursorIndexOfPoint4Longitude);
            final int _tmpDisplayOrder;
            _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            final boolean _tmpIsDefaultZone;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefaultZone);
            _tmpIsDefaultZone = _tmp != 0;
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final String _tmpVenueId;
            if (_cursor.isNull(_cursorIndexOfVenueId)) {
              _tmpVenueId = null;
            } else {
              _tmpVenueId = _cursor.getString(_cursorIndexOfVenueId);
            }
            final BaseEntity.ServerAction _tmpServerAction;
            _tmpServerAction = ServerActionConverter.fromOrdinal(_cursor.getInt(_cursorIndexOfServerAction));
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final long _tmpModifiedDate;
            _tmpModifiedDate = _cursor.getLong(_cursorIndexOfModifiedDate);
            final long _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
            final String _tmpETag;
            if (_cursor.isNull(_cursorIndexOfETag)) {
              _tmpETag = null;
            } else {
              _tmpETag = _cursor.getString(_cursorIndexOfETag);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            // Built with the same constructor order as getZone, so a schema change must update all
            // three zone readers alike.
            _item = new ZoneEntity(_tmpId,_tmpName,_tmpModifiedDate,_tmpCreatedDate,_tmpETag,_tmpServerAction,_tmpVenueId,_tmpPoint1Latitude,_tmpPoint1Longitude,_tmpPoint2Latitude,_tmpPoint2Longitude,_tmpPoint3Latitude,_tmpPoint3Longitude,_tmpPoint4Latitude,_tmpPoint4Longitude,_tmpDisplayOrder,_tmpIsDefaultZone,_tmpIndex);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Frees the statement only when the callable goes away, since later runs of call() still
      // bind through it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads at once every zone whose venue_uuid equals the argument, in the order SQLite returns. A
  // null venueId matches no row, because venue_uuid = NULL is never true.
  @Override
  public List<ZoneEntity> getZones(final String venueId) {
    final String _sql = "SELECT * from zone_entity WHERE venue_uuid = ? ";
    final u83 _statement = u83.c(_sql, 1);
    int _argIndex = 1;
    if (venueId == null) {
      _statement.O0(_argIndex);
    } else {
      _statement.m0(_argIndex, venueId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = m30.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPoint1Latitude = z20.c(_cursor, "point_1_latitude");
      final int _cursorIndexOfPoint1Longitude = z20.c(_cursor, "point_1_longitude");
      final int _cursorIndexOfPoint2Latitude = z20.c(_cursor, "point_2_latitude");
      final int _cursorIndexOfPoint2Longitude = z20.c(_cursor, "point_2_longitude");
      final int _cursorIndexOfPoint3Latitude = z20.c(_cursor, "point_3_latitude");
      final int _cursorIndexOfPoint3Longitude = z20.c(_cursor, "point_3_longitude");
      final int _cursorIndexOfPoint4Latitude = z20.c(_cursor, "point_4_latitude");
      final int _cursorIndexOfPoint4Longitude = z20.c(_cursor, "point_4_longitude");
      final int _cursorIndexOfDisplayOrder = z20.c(_cursor, "display_order");
      final int _cursorIndexOfIsDefaultZone = z20.c(_cursor, "is_default_zone");
      final int _cursorIndexOfIndex = z20.c(_cursor, "zone_index");
      final int _cursorIndexOfVenueId = z20.c(_cursor, "venue_uuid");
      final int _cursorIndexOfServerAction = z20.c(_cursor, "server_action");
      final int _cursorIndexOfId = z20.c(_cursor, "uuid");
      final int _cursorIndexOfModifiedDate = z20.c(_cursor, "modified_date");
      final int _cursorIndexOfCreatedDate = z20.c(_cursor, "created_date");
      final int _cursorIndexOfETag = z20.c(_cursor, "etag");
      final int _cursorIndexOfName = z20.c(_cursor, "name");
      // The list is sized by the row count, so filling it never reallocates.
      final List<ZoneEntity> _result = new ArrayList<ZoneEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ZoneEntity _item;
        final double _tmpPoint1Latitude;
        _tmpPoint1Latitude = _cursor.getDouble(_cursorIndexOfPoint1Latitude);
        final double _tmpPoint1Longitude;
        _tmpPoint1Longitude = _cursor.getDouble(_cursorIndexOfPoint1Longitude);
        final double _tmpPoint2Latitude;
        _tmpPoint2Latitude = _cursor.getDouble(_cursorIndexOfPoint2Latitude);
        final double _tmpPoint2Longitude;
        _tmpPoint2Longitude = _cursor.getDouble(_cursorIndexOfPoint2Longitude);
        final double _tmpPoint3Latitude;
        _tmpPoint3Latitude = _cursor.getDouble(_cursorIndexOfPoint3Latitude);
        final double _tmpPoint3Longitude;
        _tmpPoint3Longitude = _cursor.getDouble(_cursorIndexOfPoint3Longitude);
        final double _tmpPoint4Latitude;
        _tmpPoint4Latitude = _cursor.getDouble(_cursorIndexOfPoint4Latitude);
        final double _tmpPoint4Longitude;
        _tmpPoint4Longitude = _cursor.getDouble(_cursorIndexOfPoint4Longitude);
        final int _tmpDisplayOrder;
        _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
        final boolean _tmpIsDefaultZone;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDefaultZone);
        _tmpIsDefaultZone = _tmp != 0;
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final String _tmpVenueId;
        if (_cursor.isNull(_cursorIndexOfVenueId)) {
          _tmpVenueId = null;
        } else {
          _tmpVenueId = _cursor.getString(_cursorIndexOfVenueId);
        }
        final BaseEntity.ServerAction _tmpServerAction;
        _tmpServerAction = ServerActionConverter.fromOrdinal(_cursor.getInt(_cursorIndexOfServerAction));
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final long _tmpModifiedDate;
        _tmpModifiedDate = _cursor.getLong(_cursorIndexOfModifiedDate);
        final long _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        final String _tmpETag;
        if (_cursor.isNull(_cursorIndexOfETag)) {
          _tmpETag = null;
        } else {
          _tmpETag = _cursor.getString(_cursorIndexOfETag);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item = new ZoneEntity(_tmpId,_tmpName,_tmpModifiedDate,_tmpCreatedDate,_tmpETag,_tmpServerAction,_tmpVenueId,_tmpPoint1Latitude,_tmpPoint1Longitude,_tmpPoint2Latitude,_tmpPoint2Longitude,_tmpPoint3Latitude,_tmpPoint3Longitude,_tmpPoint4Latitude,_tmpPoint4Longitude,_tmpDisplayOrder,_tmpIsDefaultZone,_tmpIndex);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts every zone row in the table regardless of venue. COUNT(*) returns one row even for an
  // empty table, giving 0 from the count itself; the else branch applies only if the cursor has no
  // row at all.
  @Override
  public int zoneCount() {
    final String _sql = "SELECT COUNT(*) FROM zone_entity";
    final u83 _statement = u83.c(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = m30.b(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts all image rows, including rows whose zone_uuid is null, in the same way as zoneCount.
  @Override
  public int zoneImageCount() {
    final String _sql = "SELECT COUNT(*) FROM zone_image_entity";
    final u83 _statement = u83.c(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = m30.b(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no converter classes as required; the converters used above are called as static
  // methods directly inside the adapters and queries.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
