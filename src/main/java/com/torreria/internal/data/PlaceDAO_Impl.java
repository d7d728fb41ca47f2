/*
 * Stores and reads places in an Android Room database. The constructor builds three insertion
 * adapters that write place, image and location hierarchy rows with INSERT OR REPLACE, and each
 * insert method wraps its adapter in its own transaction. Synchronous reads run on the caller's
 * thread, while LiveData reads hand a Callable to the database's InvalidationTracker, which runs
 * it again when place_entity, place_image_entity or location_hierarchy_entity change. Every read
 * that returns Place objects walks its cursor twice. The first pass collects place uuids into two
 * ArrayMaps, the two private fetch methods fill those maps from the child tables in batches of at
 * most 999 keys, and the second pass builds each Place and attaches its child lists. All of this
 * goes through the one RoomDatabase held in __db.
 */
package com.torreria.internal.data;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.torreria.feeds.BaseEntity;
import com.torreria.feeds.LocationHierarchyEntity;
import com.torreria.feeds.PlaceEntity;
import com.torreria.feeds.PlaceImageEntity;
import com.torreria.maps.Place;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import unnamed.CursorColumns;
import unnamed.DbQueries;
import unnamed.SqlQuery;
import unnamed.SqlStatement;
import unnamed.SqlStrings;

/**
 * Implements PlaceDAO over a single RoomDatabase. Writes go through the three insertion adapters.
 * Reads bind positional placeholders, resolve cursor columns by name, and for Place results attach
 * images and hierarchy rows fetched in separate queries keyed by the place uuid column.
 */
public final class PlaceDAO_Impl implements PlaceDAO {
  /**
   * Database that every query runs against and every transaction is opened on. The three adapters
   * are also built against it, so all reads and writes of one instance target the same database.
   */
  private final RoomDatabase __db;

  /**
   * Writes place_entity rows. It is built once in the constructor and reused by insert and
   * insertAll, which each wrap it in a transaction of their own.
   */
  private final EntityInsertionAdapter<PlaceEntity> __insertionAdapterOfPlaceEntity;

  /**
   * Writes place_image_entity rows for insertAllImages. No adapter reads them back; images reach
   * callers only through the image relationship fetch when Place results are assembled.
   */
  private final EntityInsertionAdapter<PlaceImageEntity> __insertionAdapterOfPlaceImageEntity;

  /**
   * Writes location_hierarchy_entity rows for insertLocationHierarchies. They are read back only
   * through the hierarchy relationship fetch, which attaches them to Place results by place uuid.
   */
  private final EntityInsertionAdapter<LocationHierarchyEntity> __insertionAdapterOfLocationHierarchyEntity;

  /**
   * Builds all three adapters up front. Each adapter pairs a fixed INSERT OR REPLACE statement
   * with a bind method, and the bind indexes in that method must stay in step with the column list
   * in its SQL.
   */
  public PlaceDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Maps one PlaceEntity onto the 32 columns of place_entity. Columns and bind indexes line up
    // one to one: index 1 is zone_uuid, 21 is uuid, 25 is name, and 26 to 32 are the business hour
    // columns from Monday to Sunday.
    this.__insertionAdapterOfPlaceEntity = new EntityInsertionAdapter<PlaceEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means that a new row colliding with an existing row on a primary or
        // unique key replaces that row instead of raising an error, so saving the same place again
        // rewrites it. The 32 names and 32 placeholders must keep the order the bind method uses.
        return "INSERT OR REPLACE INTO `place_entity` (`zone_uuid`,`shortvpu`,`description`,`website`,`phone`,`latitude`,`longitude`,`location_pixel_x`,`location_pixel_y`,`place_type`,`service_type`,`service_type_id`,`pog_name`,`aisle`,`bay`,`custdata`,`keywords`,`flags`,`venue_uuid`,`server_action`,`uuid`,`modified_date`,`created_date`,`etag`,`name`,`businessHours_monday`,`businessHours_tuesday`,`businessHours_wednesday`,`businessHours_thursday`,`businessHours_friday`,`businessHours_saturday`,`businessHours_sunday`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SqlStatement stmt, final PlaceEntity entity) {
        // Every nullable String column from here on uses this pattern: a Java null becomes SQL
        // NULL, and any other value is stored as text.
        if (entity.zoneId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.zoneId);
        }
        // Short vpu is read through its getter, unlike most fields here, so the stored value is
        // whatever that getter returns. getPlacesForShortVpus later matches on this column by
        // exact equality.
        if (entity.getShortVpu() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getShortVpu());
        }
        if (entity.description == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.description);
        }
        if (entity.websiteUrl == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.websiteUrl);
        }
        if (entity.telephoneNumber == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.telephoneNumber);
        }
        // Latitude and longitude are primitives, so they are bound as numbers without a null
        // check. The nearby queries compute their ordering from these two stored values.
        stmt.bindDouble(6, entity.latitude);
        stmt.bindDouble(7, entity.longitude);
        // Pixel coordinates are bound with bindDouble, but the read paths fetch them back with
        // getFloat, so they are stored as doubles and returned to float fields.
        stmt.bindDouble(8, entity.locationPixelX);
        stmt.bindDouble(9, entity.locationPixelY);
        // Place type is stored as the integer that PlaceTypeConverter.toOrdinal returns. Every
        // read turns it back with PlaceTypeConverter.fromOrdinal, so the two conversions must
        // agree for a value to survive a write and a read.
        stmt.bindLong(10, PlaceTypeConverter.toOrdinal(entity.placeType));
        if (entity.serviceType == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.serviceType);
        }
        if (entity.serviceTypeId == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.serviceTypeId);
        }
        if (entity.pogName == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, entity.pogName);
        }
        if (entity.aisle == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.aisle);
        }
        if (entity.bay == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, entity.bay);
        }
        // Customer data is turned into one string by CustDataTypeConverter.fromMap, and a null
        // result is stored as NULL. Reads rebuild it with CustDataTypeConverter.fromString after
        // the entity has been constructed.
        final String _tmp = CustDataTypeConverter.fromMap(entity.customerData);
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp);
        }
        // Keywords are flattened into one string by StringArrayTypeConverter.toStringJoin.
        // searchPlacesForVenue runs its LIKE pattern against this stored text, so a search term is
        // compared with the joined string rather than with each keyword on its own.
        final String _tmp_1 = StringArrayTypeConverter.toStringJoin(entity.getKeywords());
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_1);
        }
        // Flags use the same join converter as keywords and come back through fromStringJoin and
        // setFlags when read.
        final String _tmp_2 = StringArrayTypeConverter.toStringJoin(entity.getFlags());
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_2);
        }
        // venue_uuid is the column every venue query filters on with equality. A place saved with
        // a null venue id is stored as NULL, and venue_uuid = ? never matches NULL, so such a
        // place is never returned by a venue query.
        if (entity.venueId == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, entity.venueId);
        }
        // Server action is stored as the integer from ServerActionConverter.toOrdinal and restored
        // with ServerActionConverter.fromOrdinal on every read path.
        stmt.bindLong(20, ServerActionConverter.toOrdinal(entity.serverAction));
        // uuid is the key the relationship fetches join on. Images and hierarchy rows whose
        // place_uuid equals this value are attached to the place when it is read as a Place.
        // getPlace and getPlaces also filter on this column.
        if (entity.id == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, entity.id);
        }
        // Both dates are primitive longs and are stored as integers unchanged.
        stmt.bindLong(22, entity.modifiedDate);
        stmt.bindLong(23, entity.createdDate);
        // The etag is stored as text or NULL and is read back into the entity unchanged, with no
        // conversion.
        if (entity.eTag == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, entity.eTag);
        }
        // name is the column searchPlacesForVenue matches with LIKE and sorts by, so a place with
        // a null name is never found by that search.
        if (entity.name == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, entity.name);
        }
        // Business hours are one object on the entity but are flattened into seven columns, Monday
        // at index 26 through Sunday at index 32.
        final BusinessHours _tmpBusinessHours = entity.getBusinessHours();
        // When the object exists, each day is bound separately, so any mix of present and missing
        // days is kept.
        if (_tmpBusinessHours != null) {
          if (_tmpBusinessHours.getMonday() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpBusinessHours.getMonday());
          }
          if (_tmpBusinessHours.getTuesday() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpBusinessHours.getTuesday());
          }
          if (_tmpBusinessHours.getWednesday() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpBusinessHours.getWednesday());
          }
          if (_tmpBusinessHours.getThursday() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpBusinessHours.getThursday());
          }
          if (_tmpBusinessHours.getFriday() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpBusinessHours.getFriday());
          }
          if (_tmpBusinessHours.getSaturday() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpBusinessHours.getSaturday());
          }
          if (_tmpBusinessHours.getSunday() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpBusinessHours.getSunday());
          }
        } else {
          // A missing BusinessHours object writes all seven day columns as NULL. Reads map a row
          // whose seven day columns are all NULL back to a null BusinessHours, so an object with
          // every day null is also read back as null, not as an empty object.
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
        }
      }
    };
    // Maps PlaceImageEntity onto the three columns of place_image_entity, with place_uuid first to
    // match the key column the image fetch selects.
    this.__insertionAdapterOfPlaceImageEntity = new EntityInsertionAdapter<PlaceImageEntity>(__db) {
      @Override
      public String createQuery() {
        // place_uuid, type and url take bind indexes 1, 2 and 3. The image fetch selects the same
        // three columns in the same order and reads them at fixed positions 0, 1 and 2, so
        // reordering one side requires reordering the other.
        return "INSERT OR REPLACE INTO `place_image_entity` (`place_uuid`,`type`,`url`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SqlStatement stmt, final PlaceImageEntity entity) {
        // The owning place id comes from getPlaceId, while type and url are read as fields. A null
        // place id is stored as NULL, and the fetch matches on place_uuid with IN, which never
        // matches NULL, so such an image is never attached to any Place.
        if (entity.getPlaceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getPlaceId());
        }
        // type and url are stored as given, null or not. The fetch copies them into a new
        // PlaceImageEntity without looking at their values.
        if (entity.type == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.type);
        }
        if (entity.url == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.url);
        }
      }
    };
    // Maps LocationHierarchyEntity onto location_hierarchy_entity: place_uuid links the row to a
    // place, and key and value hold the entry itself.
    this.__insertionAdapterOfLocationHierarchyEntity = new EntityInsertionAdapter<LocationHierarchyEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order place_uuid, key, value must match bind indexes 1 to 3 and the fixed
        // positions 0 to 2 that the hierarchy fetch reads.
        return "INSERT OR REPLACE INTO `location_hierarchy_entity` (`place_uuid`,`key`,`value`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SqlStatement stmt, final LocationHierarchyEntity entity) {
        // As with images, a null place id becomes NULL and is never returned by the place_uuid IN
        // query that attaches hierarchy rows to places.
        if (entity.getPlaceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getPlaceId());
        }
        // key and value are stored as given. A null key is kept as NULL, because this method does
        // not check it.
        if (entity.key == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.key);
        }
        if (entity.value == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.value);
        }
      }
    };
  }

  /**
   * Writes one place in its own transaction, replacing any row that collides with it on a key.
   */
  @Override
  public void insert(final PlaceEntity place) {
    // Room check made before a blocking transaction is opened. It guards against this blocking
    // call running inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction is closed in the finally block whatever happens. setTransactionSuccessful is
    // reached only if the insert returns normally, so an exception leaves the transaction unmarked
    // and endTransaction rolls it back.
    __db.beginTransaction();
    try {
      // Binds the entity through the adapter's bind method and runs the INSERT OR REPLACE
      // statement.
      __insertionAdapterOfPlaceEntity.insert(place);
      // Marks the transaction for commit. Without this call, endTransaction would roll the insert
      // back.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction: it commits if marked successful, otherwise it rolls back.
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole list in one transaction, so either every place is stored or, if one insert
   * throws, none are. Entries that collide on a key replace rows in list order, so a later
   * duplicate replaces an earlier one from the same list.
   */
  @Override
  public void insertAll(final List<PlaceEntity> places) {
    __db.assertNotSuspendingTransaction();
    // One transaction around the whole batch also means the InvalidationTracker sees the batch as
    // one change rather than one per place.
    __db.beginTransaction();
    try {
      // The adapter walks the list and binds and runs the statement for each entity in turn.
      __insertionAdapterOfPlaceEntity.insert(places);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Stores place images in one transaction. Rows that collide on a key are replaced. Other rows
   * already stored for the same place are left in place, and the image fetch returns them together
   * with the new ones.
   */
  @Override
  public void insertAllImages(final List<PlaceImageEntity> placeImages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All images are written or none: an exception on any element skips setTransactionSuccessful
      // and the whole batch is rolled back.
      __insertionAdapterOfPlaceImageEntity.insert(placeImages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Stores location hierarchy rows for any number of places in one transaction, with the same
   * all-or-nothing and replace-on-conflict behaviour as insertAllImages.
   */
  @Override
  public void insertLocationHierarchies(final List<LocationHierarchyEntity> locationHierarchies) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is bound with place_uuid, key and value in that order before the statement
      // runs.
      __insertionAdapterOfLocationHierarchyEntity.insert(locationHierarchies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Counts every row in place_entity on the calling thread. No transaction is opened, because only
   * a single statement is read.
   */
  @Override
  public int count() {
    // The count covers all venues and zones together; use the overload to count one venue.
    final String _sql = "SELECT COUNT(*) FROM place_entity";
    // SqlQuery.acquire takes the SQL and its argument count, which is 0 here because the statement
    // has no placeholders. The statement is released in the finally block.
    final SqlQuery _statement = SqlQuery.acquire(_sql, 0);
    // Same guard as the insert methods, made before the blocking read.
    __db.assertNotSuspendingTransaction();
    // The cursor is opened here and closed in the finally block.
    final Cursor _cursor = DbQueries.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row, so moveToFirst normally succeeds and the count sits in column 0.
      // The 0 fallback covers a cursor that returns no row.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // An empty cursor is reported as zero places rather than as an error.
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every path, including when getInt
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the places of one venue. A null venueId is bound as NULL, and venue_uuid = NULL is
   * never true in SQL, so the result is then 0, not the number of places without a venue.
   */
  @Override
  public int count(final String venueId) {
    // Equality filter on venue_uuid with one placeholder.
    final String _sql = "SELECT COUNT(*) FROM place_entity WHERE venue_uuid = ?";
    final SqlQuery _statement = SqlQuery.acquire(_sql, 1);
    // The null check is needed because bindString cannot take a null value.
    if (venueId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, venueId);
    }
    __db.assertNotSuspendingTransaction();
    // Read directly on the calling thread, with the same close-and-release rule as the unfiltered
    // count.
    final Cursor _cursor = DbQueries.query(__db, _statement, false, null);
    try {
      final int _result;
      // The count of matching rows is read from the first and only row; 0 if the cursor is empty.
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

  /**
   * Returns bare PlaceEntity rows for a venue, without images or hierarchy. It makes a single
   * cursor pass and opens no transaction. Unlike the Place reads, it builds an entity for every
   * row, even one whose columns are all NULL.
   */
  @Override
  public List<PlaceEntity> getPlaceEntitiesForVenue(final String uuid) {
    // SELECT * returns every place_entity column. Positions are resolved by name below, so the
    // column order of the table does not matter to this method.
    final String _sql = "SELECT * from place_entity WHERE venue_uuid = ? ";
    // One argument: the venue uuid.
    final SqlQuery _statement = SqlQuery.acquire(_sql, 1);
    if (uuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, uuid);
    }
    // Guard before the blocking query.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueries.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once by name before the loop, so the per-row code works
      // with integer positions only. There are 32 lookups, one per column of the table.
      final int _cursorIndexOfZoneId = CursorColumns.getColumnIndexOrThrow(_cursor, "zone_uuid");
      final int _cursorIndexOfShortVpu = CursorColumns.getColumnIndexOrThrow(_cursor, "shortvpu");
      final int _cursorIndexOfDescription = CursorColumns.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfWebsiteUrl = CursorColumns.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfTelephoneNumber = CursorColumns.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfLatitude = CursorColumns.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorColumns.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLocationPixelX = CursorColumns.getColumnIndexOrThrow(_cursor, "location_pixel_x");
      final int _cursorIndexOfLocationPixelY = CursorColumns.getColumnIndexOrThrow(_cursor, "location_pixel_y");
      final int _cursorIndexOfPlaceType = CursorColumns.getColumnIndexOrThrow(_cursor, "place_type");
      final int _cursorIndexOfServiceType = CursorColumns.getColumnIndexOrThrow(_cursor, "service_type");
      final int _cursorIndexOfServiceTypeId = CursorColumns.getColumnIndexOrThrow(_cursor, "service_type_id");
      final int _cursorIndexOfPogName = CursorColumns.getColumnIndexOrThrow(_cursor, "pog_name");
      final int _cursorIndexOfAisle = CursorColumns.getColumnIndexOrThrow(_cursor, "aisle");
      final int _cursorIndexOfBay = CursorColumns.getColumnIndexOrThrow(_cursor, "bay");
      final int _cursorIndexOfCustomerData = CursorColumns.getColumnIndexOrThrow(_cursor, "custdata");
      final int _cursorIndexOfKeywords = CursorColumns.getColumnIndexOrThrow(_cursor, "keywords");
      final int _cursorIndexOfFlags = CursorColumns.getColumnIndexOrThrow(_cursor, "flags");
      final int _cursorIndexOfVenueId = CursorColumns.getColumnIndexOrThrow(_cursor, "venue_uuid");
      final int _cursorIndexOfServerAction = CursorColumns.getColumnIndexOrThrow(_cursor, "server_action");
      final int _cursorIndexOfId = CursorColumns.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfModifiedDate = CursorColumns.getColumnIndexOrThrow(_cursor, "modified_date");
      final int _cursorIndexOfCreatedDate = CursorColumns.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfETag = CursorColumns.getColumnIndexOrThrow(_cursor, "etag");
      final int _cursorIndexOfName = CursorColumns.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBusinessHoursMonday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_monday");
      final int _cursorIndexOfBusinessHoursTuesday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_tuesday");
      final int _cursorIndexOfBusinessHoursWednesday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_wednesday");
      final int _cursorIndexOfBusinessHoursThursday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_thursday");
      final int _cursorIndexOfBusinessHoursFriday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_friday");
      final int _cursorIndexOfBusinessHoursSaturday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_saturday");
      final int _cursorIndexOfBusinessHoursSunday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_sunday");
      // Sized from getCount so the list does not grow while it fills. An empty cursor gives an
      // empty list, never null.
      final List<PlaceEntity> _result = new ArrayList<PlaceEntity>(_cursor.getCount());
      // The cursor starts before the first row, so this single loop visits each matching row once.
      // Row order is whatever SQLite returns, because the query has no ORDER BY.
      while (_cursor.moveToNext()) {
        final PlaceEntity _item;
        final String _tmpZoneId;
        // isNull is checked before getString for each nullable text column, so that SQL NULL
        // becomes a Java null without relying on what getString returns for NULL.
        if (_cursor.isNull(_cursorIndexOfZoneId)) {
          _tmpZoneId = null;
        } else {
          _tmpZoneId = _cursor.getString(_cursorIndexOfZoneId);
        }
        final String _tmpShortVpu;
        if (_cursor.isNull(_cursorIndexOfShortVpu)) {
          _tmpShortVpu = null;
        } else {
          _tmpShortVpu = _cursor.getString(_cursorIndexOfShortVpu);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpWebsiteUrl;
        if (_cursor.isNull(_cursorIndexOfWebsiteUrl)) {
          _tmpWebsiteUrl = null;
        } else {
          _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
        }
        final String _tmpTelephoneNumber;
        if (_cursor.isNull(_cursorIndexOfTelephoneNumber)) {
          _tmpTelephoneNumber = null;
        } else {
          _tmpTelephoneNumber = _cursor.getString(_cursorIndexOfTelephoneNumber);
        }
        // Numeric columns are read without a NULL check because the entity fields are primitives.
        // Whatever getDouble returns for the column is used as is.
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        // Pixel values come back through getFloat, narrowing the doubles the adapter stored.
        final float _tmpLocationPixelX;
        _tmpLocationPixelX = _cursor.getFloat(_cursorIndexOfLocationPixelX);
        final float _tmpLocationPixelY;
        _tmpLocationPixelY = _cursor.getFloat(_cursorIndexOfLocationPixelY);
        final PlaceEntity.PlaceType _tmpPlaceType;
        final int _tmp;
        // place_type comes back as an int and goes to PlaceTypeConverter.fromOrdinal, the inverse
        // of the toOrdinal call in the place adapter.
        _tmp = _cursor.getInt(_cursorIndexOfPlaceType);
        // Any integer stored in the column reaches the converter unchecked, so the converter alone
        // decides how an unexpected value is handled.
        _tmpPlaceType = PlaceTypeConverter.fromOrdinal(_tmp);
        final String _tmpServiceType;
        if (_cursor.isNull(_cursorIndexOfServiceType)) {
          _tmpServiceType = null;
        } else {
          _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
        }
        final String _tmpServiceTypeId;
        if (_cursor.isNull(_cursorIndexOfServiceTypeId)) {
          _tmpServiceTypeId = null;
        } else {
          _tmpServiceTypeId = _cursor.getString(_cursorIndexOfServiceTypeId);
        }
        final String _tmpPogName;
        if (_cursor.isNull(_cursorIndexOfPogName)) {
          _tmpPogName = null;
        } else {
          _tmpPogName = _cursor.getString(_cursorIndexOfPogName);
        }
        final String _tmpAisle;
        if (_cursor.isNull(_cursorIndexOfAisle)) {
          _tmpAisle = null;
        } else {
          _tmpAisle = _cursor.getString(_cursorIndexOfAisle);
        }
        final String _tmpBay;
        if (_cursor.isNull(_cursorIndexOfBay)) {
          _tmpBay = null;
        } else {
          _tmpBay = _cursor.getString(_cursorIndexOfBay);
        }
        final String _tmpVenueId;
        if (_cursor.isNull(_cursorIndexOfVenueId)) {
          _tmpVenueId = null;
        } else {
          _tmpVenueId = _cursor.getString(_cursorIndexOfVenueId);
        }
        // Server action is decoded the same way, from the stored int through
        // ServerActionConverter.fromOrdinal.
        final BaseEntity.ServerAction _tmpServerAction;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfServerAction);
        _tmpServerAction = ServerActionConverter.fromOrdinal(_tmp_1);
        // The uuid read here becomes the entity id. This single-pass read does not use it for any
        // child lookup.
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        // Modified and created dates are read with getLong, so they come back exactly as they were
        // bound.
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
        final BusinessHours _tmpBusinessHours;
        // BusinessHours is null only when all seven day columns are NULL. Example: if Tuesday
        // holds '9-5' and the other six days are NULL, the object is built with Tuesday '9-5' and
        // the other days null.
        if (_cursor.isNull(_cursorIndexOfBusinessHoursMonday) && _cursor.isNull(_cursorIndexOfBusinessHoursTuesday) && _cursor.isNull(_cursorIndexOfBusinessHoursWednesday) && _cursor.isNull(_cursorIndexOfBusinessHoursThursday) && _cursor.isNull(_cursorIndexOfBusinessHoursFriday) && _cursor.isNull(_cursorIndexOfBusinessHoursSaturday) && _cursor.isNull(_cursorIndexOfBusinessHoursSunday)) {
          _tmpBusinessHours = null;
        } else {
          final String _tmpMonday;
          if (_cursor.isNull(_cursorIndexOfBusinessHoursMonday)) {
            _tmpMonday = null;
          } else {
            _tmpMonday = _cursor.getString(_cursorIndexOfBusinessHoursMonday);
          }
          final String _tmpTuesday;
          if (_cursor.isNull(_cursorIndexOfBusinessHoursTuesday)) {
            _tmpTuesday = null;
          } else {
            _tmpTuesday = _cursor.getString(_cursorIndexOfBusinessHoursTuesday);
          }
          final String _tmpWednesday;
          if (_cursor.isNull(_cursorIndexOfBusinessHoursWednesday)) {
            _tmpWednesday = null;
          } else {
            _tmpWednesday = _cursor.getString(_cursorIndexOfBusinessHoursWednesday);
          }
          final String _tmpThursday;
          if (_cursor.isNull(_cursorIndexOfBusinessHoursThursday)) {
            _tmpThursday = null;
          } else {
            _tmpThursday = _cursor.getString(_cursorIndexOfBusinessHoursThursday);
          }
          final String _tmpFriday;
          if (_cursor.isNull(_cursorIndexOfBusinessHoursFriday)) {
            _tmpFriday = null;
          } else {
            _tmpFriday = _cursor.getString(_cursorIndexOfBusinessHoursFriday);
          }
          final String _tmpSaturday;
          if (_cursor.isNull(_cursorIndexOfBusinessHoursSaturday)) {
            _tmpSaturday = null;
          } else {
            _tmpSaturday = _cursor.getString(_cursorIndexOfBusinessHoursSaturday);
          }
          final String _tmpSunday;
          if (_cursor.isNull(_cursorIndexOfBusinessHoursSunday)) {
            _tmpSunday = null;
          } else {
            _tmpSunday = _cursor.getString(_cursorIndexOfBusinessHoursSunday);
          }
          // The seven day values are passed in calendar order from Monday to Sunday, matching the
          // order the adapter bound them in.
          _tmpBusinessHours = new BusinessHours(_tmpMonday,_tmpTuesday,_tmpWednesday,_tmpThursday,_tmpFriday,_tmpSaturday,_tmpSunday);
        }
        // The constructor takes 22 values. Custdata, keywords, flags and business hours are not
        // constructor arguments, so they are set on the new entity right after it is created.
        _item = new PlaceEntity(_tmpId,_tmpName,_tmpDescription,_tmpWebsiteUrl,_tmpTelephoneNumber,_tmpModifiedDate,_tmpCreatedDate,_tmpETag,_tmpServerAction,_tmpVenueId,_tmpZoneId,_tmpLatitude,_tmpLongitude,_tmpLocationPixelX,_tmpLocationPixelY,_tmpPlaceType,_tmpServiceType,_tmpServiceTypeId,_tmpPogName,_tmpAisle,_tmpBay,_tmpShortVpu);
        final String _tmpCustomerData;
        if (_cursor.isNull(_cursorIndexOfCustomerData)) {
          _tmpCustomerData = null;
        } else {
          _tmpCustomerData = _cursor.getString(_cursorIndexOfCustomerData);
        }
        // custdata is decoded by CustDataTypeConverter.fromString, the reverse of fromMap in the
        // adapter. A NULL column hands null to the converter.
        _item.customerData = CustDataTypeConverter.fromString(_tmpCustomerData);
        final String _tmpKeywords;
        if (_cursor.isNull(_cursorIndexOfKeywords)) {
          _tmpKeywords = null;
        } else {
          _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
        }
        // Keywords are split back out of the stored joined string by fromStringJoin before
        // setKeywords, so the entity holds the list the converter rebuilds, not the stored text.
        _item.setKeywords(StringArrayTypeConverter.fromStringJoin(_tmpKeywords));
        final String _tmpFlags;
        if (_cursor.isNull(_cursorIndexOfFlags)) {
          _tmpFlags = null;
        } else {
          _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
        }
        // Flags are rebuilt with the same converter and set through setFlags.
        _item.setFlags(StringArrayTypeConverter.fromStringJoin(_tmpFlags));
        // Business hours are attached last, and may be null under the all-NULL rule.
        _item.setBusinessHours(_tmpBusinessHours);
        // Each row becomes exactly one list entry, including rows with duplicate uuids.
        _result.add(_item);
      }
      // Returned once the list is fully built. The finally block then closes the cursor and
      // releases the statement.
      return _result;
    } finally {
      // Runs even if decoding a row throws, so no cursor is left open.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an observable list of Places in one zone. The statement is bound once here and reused
   * on every recompute, so the zone uuid is fixed for the life of the returned LiveData.
   */
  @Override
  public LiveData<List<Place>> getPlacesForZone(final String uuid) {
    // Equality filter on zone_uuid. A null uuid is bound as NULL and matches no row, so the
    // LiveData then emits empty lists.
    final String _sql = "SELECT * from place_entity WHERE zone_uuid = ? ";
    // The statement is held by the Callable for as long as it lives, not only for this call.
    final SqlQuery _statement = SqlQuery.acquire(_sql, 1);
    if (uuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, uuid);
    }
    // The three table names tell the InvalidationTracker which writes trigger a recompute, so a
    // change to images or hierarchy refreshes the list even when no place row changed. The true
    // argument marks the query as transactional, and the callable also opens its own transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"place_image_entity","location_hierarchy_entity","place_entity"}, true, new Callable<List<Place>>() {
      @Override
      public List<Place> call() throws Exception {
        // The place query and both child queries run in one transaction, so the attached children
        // are read from the same database state as the places.
        __db.beginTransaction();
        try {
          // The same statement object is reused on each recompute. It is not released here but in
          // finalize at the end of this Callable.
          final Cursor _cursor = DbQueries.query(__db, _statement, true, null);
          try {
            // Index lookups are repeated on every recompute, because each run works on a new
            // cursor.
            final int _cursorIndexOfZoneId = CursorColumns.getColumnIndexOrThrow(_cursor, "zone_uuid");
            final int _cursorIndexOfShortVpu = CursorColumns.getColumnIndexOrThrow(_cursor, "shortvpu");
            final int _cursorIndexOfDescription = CursorColumns.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfWebsiteUrl = CursorColumns.getColumnIndexOrThrow(_cursor, "website");
            final int _cursorIndexOfTelephoneNumber = CursorColumns.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfLatitude = CursorColumns.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorColumns.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfLocationPixelX = CursorColumns.getColumnIndexOrThrow(_cursor, "location_pixel_x");
            final int _cursorIndexOfLocationPixelY = CursorColumns.getColumnIndexOrThrow(_cursor, "location_pixel_y");
            final int _cursorIndexOfPlaceType = CursorColumns.getColumnIndexOrThrow(_cursor, "place_type");
            final int _cursorIndexOfServiceType = CursorColumns.getColumnIndexOrThrow(_cursor, "service_type");
            final int _cursorIndexOfServiceTypeId = CursorColumns.getColumnIndexOrThrow(_cursor, "service_type_id");
            final int _cursorIndexOfPogName = CursorColumns.getColumnIndexOrThrow(_cursor, "pog_name");
            final int _cursorIndexOfAisle = CursorColumns.getColumnIndexOrThrow(_cursor, "aisle");
            final int _cursorIndexOfBay = CursorColumns.getColumnIndexOrThrow(_cursor, "bay");
            final int _cursorIndexOfCustomerData = CursorColumns.getColumnIndexOrThrow(_cursor, "custdata");
            final int _cursorIndexOfKeywords = CursorColumns.getColumnIndexOrThrow(_cursor, "keywords");
            final int _cursorIndexOfFlags = CursorColumns.getColumnIndexOrThrow(_cursor, "flags");
            final int _cursorIndexOfVenueId = CursorColumns.getColumnIndexOrThrow(_cursor, "venue_uuid");
            final int _cursorIndexOfServerAction = CursorColumns.getColumnIndexOrThrow(_cursor, "server_action");
            final int _cursorIndexOfId = CursorColumns.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfModifiedDate = CursorColumns.getColumnIndexOrThrow(_cursor, "modified_date");
            final int _cursorIndexOfCreatedDate = CursorColumns.getColumnIndexOrThrow(_cursor, "created_date");
            final int _cursorIndexOfETag = CursorColumns.getColumnIndexOrThrow(_cursor, "etag");
            final int _cursorIndexOfName = CursorColumns.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfBusinessHoursMonday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_monday");
            final int _cursorIndexOfBusinessHoursTuesday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_tuesday");
            final int _cursorIndexOfBusinessHoursWednesday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_wednesday");
            final int _cursorIndexOfBusinessHoursThursday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_thursday");
            final int _cursorIndexOfBusinessHoursFriday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_friday");
            final int _cursorIndexOfBusinessHoursSaturday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_saturday");
            final int _cursorIndexOfBusinessHoursSunday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_sunday");
            // Maps from place uuid to the list that will hold that place's images. They are filled
            // with empty lists in the first pass and populated by the fetch methods before any
            // Place is built.
            final ArrayMap<String, ArrayList<PlaceImageEntity>> _collectionImages = new ArrayMap<String, ArrayList<PlaceImageEntity>>();
            // Hierarchy lists are kept in a separate map with the same keys, so the two child
            // tables are fetched independently.
            final ArrayMap<String, ArrayList<LocationHierarchyEntity>> _collectionLocationHierarchy = new ArrayMap<String, ArrayList<LocationHierarchyEntity>>();
            // First pass: only the uuid column is read, to register each distinct non-null uuid
            // once in each map. Rows with a null uuid get no entry and end up with empty child
            // lists.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfId);
              }
              // The get check keeps a single list per uuid, so two rows sharing a uuid would share
              // one list and both see the same children.
              if (_tmpKey != null && _collectionImages.get(_tmpKey) == null) {
                _collectionImages.put(_tmpKey, new ArrayList<PlaceImageEntity>());
              }
              // The uuid is read a second time for the hierarchy map; on the same row it holds the
              // same value as for the image map.
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              }
              // Only one hierarchy list is created per distinct uuid, as with the image lists.
              if (_tmpKey_1 != null && _collectionLocationHierarchy.get(_tmpKey_1) == null) {
                _collectionLocationHierarchy.put(_tmpKey_1, new ArrayList<LocationHierarchyEntity>());
              }
            }
            // Rewinds to before the first row. Without this, the second loop would start past the
            // end and return an empty list even though rows matched.
            _cursor.moveToPosition(-1);
            // Fills each image list from place_image_entity with batched IN queries over the uuids
            // just collected. This has to happen before the second pass, which only reads the
            // maps.
            __fetchRelationshipplaceImageEntityAscomPointinsideFeedsPlaceImageEntity(_collectionImages);
            // Fills the hierarchy lists the same way from location_hierarchy_entity, inside the
            // same transaction.
            __fetchRelationshiplocationHierarchyEntityAscomPointinsideFeedsLocationHierarchyEntity(_collectionLocationHierarchy);
            // Sized to the row count. The cursor still holds all of its rows after the rewind.
            final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
            // Second pass: builds one Place per row in cursor order.
            while (_cursor.moveToNext()) {
              final PlaceEntity _tmpPlace;
              // A null entity results only when every one of the 32 columns is NULL; one non-null
              // column is enough to build a full PlaceEntity. The Place is created and added in
              // both cases, wrapping null in the first.
              if (_cursor.isNull(_cursorIndexOfZoneId) && _cursor.isNull(_cursorIndexOfShortVpu) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfWebsiteUrl) && _cursor.isNull(_cursorIndexOfTelephoneNumber) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLocationPixelX) && _cursor.isNull(_cursorIndexOfLocationPixelY) && _cursor.isNull(_cursorIndexOfPlaceType) && _cursor.isNull(_cursorIndexOfServiceType) && _cursor.isNull(_cursorIndexOfServiceTypeId) && _cursor.isNull(_cursorIndexOfPogName) && _cursor.isNull(_cursorIndexOfAisle) && _cursor.isNull(_cursorIndexOfBay) && _cursor.isNull(_cursorIndexOfCustomerData) && _cursor.isNull(_cursorIndexOfKeywords) && _cursor.isNull(_cursorIndexOfFlags) && _cursor.isNull(_cursorIndexOfVenueId) && _cursor.isNull(_cursorIndexOfServerAction) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfModifiedDate) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfETag) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfBusinessHoursMonday) && _cursor.isNull(_cursorIndexOfBusinessHoursTuesday) && _cursor.isNull(_cursorIndexOfBusinessHoursWednesday) && _cursor.isNull(_cursorIndexOfBusinessHoursThursday) && _cursor.isNull(_cursorIndexOfBusinessHoursFriday) && _cursor.isNull(_cursorIndexOfBusinessHoursSaturday) && _cursor.isNull(_cursorIndexOfBusinessHoursSunday)) {
                // The Place built below then wraps a null entity but still receives non-null child
                // lists.
                _tmpPlace = null;
              } else {
                // Reading per column starts here, in the same order as the single-pass reader
                // uses.
                final String _tmpZoneId;
                if (_cursor.isNull(_cursorIndexOfZoneId)) {
                  _tmpZoneId = null;
                } else {
                  _tmpZoneId = _cursor.getString(_cursorIndexOfZoneId);
                }
                final String _tmpShortVpu;
                if (_cursor.isNull(_cursorIndexOfShortVpu)) {
                  _tmpShortVpu = null;
                } else {
                  _tmpShortVpu = _cursor.getString(_cursorIndexOfShortVpu);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmpWebsiteUrl;
                if (_cursor.isNull(_cursorIndexOfWebsiteUrl)) {
                  _tmpWebsiteUrl = null;
                } else {
                  _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
                }
                final String _tmpTelephoneNumber;
                if (_cursor.isNull(_cursorIndexOfTelephoneNumber)) {
                  _tmpTelephoneNumber = null;
                } else {
                  _tmpTelephoneNumber = _cursor.getString(_cursorIndexOfTelephoneNumber);
                }
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                final float _tmpLocationPixelX;
                _tmpLocationPixelX = _cursor.getFloat(_cursorIndexOfLocationPixelX);
                final float _tmpLocationPixelY;
                _tmpLocationPixelY = _cursor.getFloat(_cursorIndexOfLocationPixelY);
                final PlaceEntity.PlaceType _tmpPlaceType;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfPlaceType);
                _tmpPlaceType = PlaceTypeConverter.fromOrdinal(_tmp);
                final String _tmpServiceType;
                if (_cursor.isNull(_cursorIndexOfServiceType)) {
                  _tmpServiceType = null;
                } else {
                  _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
                }
                final String _tmpServiceTypeId;
                if (_cursor.isNull(_cursorIndexOfServiceTypeId)) {
                  _tmpServiceTypeId = null;
                } else {
                  _tmpServiceTypeId = _cursor.getString(_cursorIndexOfServiceTypeId);
                }
                final String _tmpPogName;
                if (_cursor.isNull(_cursorIndexOfPogName)) {
                  _tmpPogName = null;
                } else {
                  _tmpPogName = _cursor.getString(_cursorIndexOfPogName);
                }
                final String _tmpAisle;
                if (_cursor.isNull(_cursorIndexOfAisle)) {
                  _tmpAisle = null;
                } else {
                  _tmpAisle = _cursor.getString(_cursorIndexOfAisle);
                }
                final String _tmpBay;
                if (_cursor.isNull(_cursorIndexOfBay)) {
                  _tmpBay = null;
                } else {
                  _tmpBay = _cursor.getString(_cursorIndexOfBay);
                }
                final String _tmpVenueId;
                if (_cursor.isNull(_cursorIndexOfVenueId)) {
                  _tmpVenueId = null;
                } else {
                  _tmpVenueId = _cursor.getString(_cursorIndexOfVenueId);
                }
                final BaseEntity.ServerAction _tmpServerAction;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfServerAction);
                _tmpServerAction = ServerActionConverter.fromOrdinal(_tmp_1);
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
                final BusinessHours _tmpBusinessHours;
                // The business hours object is absent only if no day column holds a value.
                if (_cursor.isNull(_cursorIndexOfBusinessHoursMonday) && _cursor.isNull(_cursorIndexOfBusinessHoursTuesday) && _cursor.isNull(_cursorIndexOfBusinessHoursWednesday) && _cursor.isNull(_cursorIndexOfBusinessHoursThursday) && _cursor.isNull(_cursorIndexOfBusinessHoursFriday) && _cursor.isNull(_cursorIndexOfBusinessHoursSaturday) && _cursor.isNull(_cursorIndexOfBusinessHoursSunday)) {
                  _tmpBusinessHours = null;
                } else {
                  final String _tmpMonday;
                  if (_cursor.isNull(_cursorIndexOfBusinessHoursMonday)) {
                    _tmpMonday = null;
                  } else {
                    _tmpMonday = _cursor.getString(_cursorIndexOfBusinessHoursMonday);
                  }
                  final String _tmpTuesday;
                  if (_cursor.isNull(_cursorIndexOfBusinessHoursTuesday)) {
                    _tmpTuesday = null;
                  } else {
                    _tmpTuesday = _cursor.getString(_cursorIndexOfBusinessHoursTuesday);
                  }
                  final String _tmpWednesday;
                  if (_cursor.isNull(_cursorIndexOfBusinessHoursWednesday)) {
                    _tmpWednesday = null;
                  } else {
                    _tmpWednesday = _cursor.getString(_cursorIndexOfBusinessHoursWednesday);
                  }
                  final String _tmpThursday;
                  if (_cursor.isNull(_cursorIndexOfBusinessHoursThursday)) {
                    _tmpThursday = null;
                  } else {
                    _tmpThursday = _cursor.getString(_cursorIndexOfBusinessHoursThursday);
                  }
                  final String _tmpFriday;
                  if (_cursor.isNull(_cursorIndexOfBusinessHoursFriday)) {
                    _tmpFriday = null;
                  } else {
                    _tmpFriday = _cursor.getString(_cursorIndexOfBusinessHoursFriday);
                  }
                  final String _tmpSaturday;
                  if (_cursor.isNull(_cursorIndexOfBusinessHoursSaturday)) {
                    _tmpSaturday = null;
                  } else {
                    _tmpSaturday = _cursor.getString(_cursorIndexOfBusinessHoursSaturday);
                  }
                  final String _tmpSunday;
                  if (_cursor.isNull(_cursorIndexOfBusinessHoursSunday)) {
                    _tmpSunday = null;
                  } else {
                    _tmpSunday = _cursor.getString(_cursorIndexOfBusinessHoursSunday);
                  }
                  _tmpBusinessHours = new BusinessHours(_tmpMonday,_tmpTuesday,_tmpWednesday,_tmpThursday,_tmpFriday,_tmpSaturday,_tmpSunday);
                }
                // Same reconstruction as in getPlaceEntitiesForVenue: the 22-argument constructor
                // first, then custdata, keywords, flags and business hours set on the instance.
                _tmpPlace = new PlaceEntity(_tmpId,_tmpName,_tmpDescription,_tmpWebsiteUrl,_tmpTelephoneNumber,_tmpModifiedDate,_tmpCreatedDate,_tmpETag,_tmpServerAction,_tmpVenueId,_tmpZoneId,_tmpLatitude,_tmpLongitude,_tmpLocationPixelX,_tmpLocationPixelY,_tmpPlaceType,_tmpServiceType,_tmpServiceTypeId,_tmpPogName,_tmpAisle,_tmpBay,_tmpShortVpu);
                final String _tmpCustomerData;
                if (_cursor.isNull(_cursorIndexOfCustomerData)) {
                  _tmpCustomerData = null;
                } else {
                  _tmpCustomerData = _cursor.getString(_cursorIndexOfCustomerData);
                }
                // Custdata is decoded after construction because it is not a constructor argument.
                _tmpPlace.customerData = CustDataTypeConverter.fromString(_tmpCustomerData);
                final String _tmpKeywords;
                if (_cursor.isNull(_cursorIndexOfKeywords)) {
                  _tmpKeywords = null;
                } else {
                  _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
                }
                // Keywords are restored through the join converter, then flags, then business
                // hours.
                _tmpPlace.setKeywords(StringArrayTypeConverter.fromStringJoin(_tmpKeywords));
                final String _tmpFlags;
                if (_cursor.isNull(_cursorIndexOfFlags)) {
                  _tmpFlags = null;
                } else {
                  _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
                }
                _tmpPlace.setFlags(StringArrayTypeConverter.fromStringJoin(_tmpFlags));
                _tmpPlace.setBusinessHours(_tmpBusinessHours);
              }
              // Finds this row's image list by uuid. A null uuid, or a uuid not in the map, gives
              // null here.
              final ArrayList<PlaceImageEntity> _tmpImagesCollection;
              // isNull is checked before getString so that a null uuid never becomes a map lookup.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_2;
                _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
                // ArrayMap.get returns the list the image fetch already filled, possibly empty.
                _tmpImagesCollection = _collectionImages.get(_tmpKey_2);
              } else {
                _tmpImagesCollection = null;
              }
              // A new empty list replaces a missing one, so images on every returned Place is
              // non-null.
              final ArrayList<PlaceImageEntity> _tmpImagesInner = _tmpImagesCollection != null ? _tmpImagesCollection : new ArrayList<PlaceImageEntity>();
              final ArrayList<LocationHierarchyEntity> _tmpLocationHierarchyCollection;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_3;
                _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
                // Hierarchy lookup by the same uuid, against the second map.
                _tmpLocationHierarchyCollection = _collectionLocationHierarchy.get(_tmpKey_3);
              } else {
                _tmpLocationHierarchyCollection = null;
              }
              // Hierarchy gets the same non-null guarantee. Rows with a uuid receive the map's
              // list object itself, not a copy.
              final ArrayList<LocationHierarchyEntity> _tmpLocationHierarchyInner = _tmpLocationHierarchyCollection != null ? _tmpLocationHierarchyCollection : new ArrayList<LocationHierarchyEntity>();
              // The Place wraps the entity, and its child lists are then assigned directly to its
              // public fields.
              final Place _item = new Place(_tmpPlace);
              // Images are attached after construction, so the Place constructor never sees them.
              _item.images=_tmpImagesInner;
              // Hierarchy is attached the same way.
              _item.locationHierarchy=_tmpLocationHierarchyInner;
              // Places are added in cursor order, one per row.
              _result.add(_item);
            }
            // Success is marked only after every Place is built, so the read transaction commits.
            // An exception anywhere above skips this, and the outer finally ends the transaction
            // without it.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Closes this run's cursor; the statement stays alive for later recomputes.
            _cursor.close();
          }
        } finally {
          // Ends the transaction on both success and failure, so a failed recompute does not leave
          // the database inside a transaction.
          __db.endTransaction();
        }
      }

      // Releases the shared statement only when this Callable is garbage-collected, because the
      // LiveData may run the query again at any time before then.
      @Override
      protected void finalize() {
        // The statement acquired in getPlacesForZone is released here, and nowhere else.
        _statement.release();
      }
    });
  }

  /**
   * Observable list of up to limit places in a venue, nearest first to the given coordinates. As
   * in getPlacesForZone, the arguments are bound once and stay fixed for the life of the returned
   * LiveData.
   */
  @Override
  public LiveData<List<Place>> getNearbyPlacesForVenue(final String vpu, final double lat,
      final double lng, final int limit) {
    // Orders by the squared difference in raw degrees, (lat - latitude)² + (lng - longitude)², not
    // by a geodesic distance. Example: for lat 10 and lng 20, a place at (10.1, 19.8) scores 0.01
    // + 0.04 = 0.05 and comes before one at (10.3, 20.4), which scores 0.09 + 0.16 = 0.25.
    final String _sql = "SELECT * from place_entity WHERE venue_uuid = ? ORDER BY ((? - latitude) * (? - latitude)) + ((? - longitude) * (?- longitude)) ASC limit ?";
    // Six placeholders: the venue, the latitude twice, the longitude twice, and the limit.
    final SqlQuery _statement = SqlQuery.acquire(_sql, 6);
    // A null venue is bound as NULL and so matches no row.
    if (vpu == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, vpu);
    }
    // Each coordinate is bound twice because the SQL repeats it in both factors of its square.
    // Positions 2 and 3 take lat, and positions 4 and 5 take lng.
    _statement.bindDouble(2, lat);
    _statement.bindDouble(3, lat);
    _statement.bindDouble(4, lng);
    _statement.bindDouble(5, lng);
    // The limit is bound as an integer. 0 returns no rows, and a negative value is treated by
    // SQLite as no upper bound.
    _statement.bindLong(6, limit);
    // Invalidation covers all three tables, so adding an image to a nearby place sends out the
    // sorted list again, even though the ordering depends only on place_entity.
    return __db.getInvalidationTracker().createLiveData(new String[]{"place_image_entity","location_hierarchy_entity","place_entity"}, true, new Callable<List<Place>>() {
      @Override
      public List<Place> call() throws Exception {
        __db.beginTransaction();
        try {
          // The cursor already reflects the ORDER BY and LIMIT, so at most limit rows are
          // processed below.
          final Cursor _cursor = DbQueries.query(__db, _statement, true, null);
          try {
            // Columns are resolved by name, as in the other readers; the computed ordering
            // expression is not a result column.
            final int _cursorIndexOfZoneId = CursorColumns.getColumnIndexOrThrow(_cursor, "zone_uuid");
            final int _cursorIndexOfShortVpu = CursorColumns.getColumnIndexOrThrow(_cursor, "shortvpu");
            final int _cursorIndexOfDescription = CursorColumns.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfWebsiteUrl = CursorColumns.getColumnIndexOrThrow(_cursor, "website");
            final int _cursorIndexOfTelephoneNumber = CursorColumns.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfLatitude = CursorColumns.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorColumns.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfLocationPixelX = CursorColumns.getColumnIndexOrThrow(_cursor, "location_pixel_x");
            final int _cursorIndexOfLocationPixelY = CursorColumns.getColumnIndexOrThrow(_cursor, "location_pixel_y");
            final int _cursorIndexOfPlaceType = CursorColumns.getColumnIndexOrThrow(_cursor, "place_type");
            final int _cursorIndexOfServiceType = CursorColumns.getColumnIndexOrThrow(_cursor, "service_type");
            final int _cursorIndexOfServiceTypeId = CursorColumns.getColumnIndexOrThrow(_cursor, "service_type_id");
            final int _cursorIndexOfPogName = CursorColumns.getColumnIndexOrThrow(_cursor, "pog_name");
            final int _cursorIndexOfAisle = CursorColumns.getColumnIndexOrThrow(_cursor, "aisle");
            final int _cursorIndexOfBay = CursorColumns.getColumnIndexOrThrow(_cursor, "bay");
            final int _cursorIndexOfCustomerData = CursorColumns.getColumnIndexOrThrow(_cursor, "custdata");
            final int _cursorIndexOfKeywords = CursorColumns.getColumnIndexOrThrow(_cursor, "keywords");
            final int _cursorIndexOfFlags = CursorColumns.getColumnIndexOrThrow(_cursor, "flags");
            final int _cursorIndexOfVenueId = CursorColumns.getColumnIndexOrThrow(_cursor, "venue_uuid");
            final int _cursorIndexOfServerAction = CursorColumns.getColumnIndexOrThrow(_cursor, "server_action");
            final int _cursorIndexOfId = CursorColumns.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfModifiedDate = CursorColumns.getColumnIndexOrThrow(_cursor, "modified_date");
            final int _cursorIndexOfCreatedDate = CursorColumns.getColumnIndexOrThrow(_cursor, "created_date");
            final int _cursorIndexOfETag = CursorColumns.getColumnIndexOrThrow(_cursor, "etag");
            final int _cursorIndexOfName = CursorColumns.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfBusinessHoursMonday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_monday");
            final int _cursorIndexOfBusinessHoursTuesday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_tuesday");
            final int _cursorIndexOfBusinessHoursWednesday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_wednesday");
            final int _cursorIndexOfBusinessHoursThursday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_thursday");
            final int _cursorIndexOfBusinessHoursFriday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_friday");
            final int _cursorIndexOfBusinessHoursSaturday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_saturday");
            final int _cursorIndexOfBusinessHoursSunday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_sunday");
            // The image map is keyed by the uuid of each nearby place.
            final ArrayMap<String, ArrayList<PlaceImageEntity>> _collectionImages = new ArrayMap<String, ArrayList<PlaceImageEntity>>();
            final ArrayMap<String, ArrayList<LocationHierarchyEntity>> _collectionLocationHierarchy = new ArrayMap<String, ArrayList<LocationHierarchyEntity>>();
            // First pass registers uuids only. The ORDER BY and LIMIT have already cut the rows,
            // so children are fetched only for the nearest places.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfId);
              }
              // A uuid is added to the image map once, even if it appears on several rows.
              if (_tmpKey != null && _collectionImages.get(_tmpKey) == null) {
                _collectionImages.put(_tmpKey, new ArrayList<PlaceImageEntity>());
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              }
              // The hierarchy map gets the same set of keys as the image map.
              if (_tmpKey_1 != null && _collectionLocationHierarchy.get(_tmpKey_1) == null) {
                _collectionLocationHierarchy.put(_tmpKey_1, new ArrayList<LocationHierarchyEntity>());
              }
            }
            // Rewinds so the build pass sees the rows in the same nearest-first order the query
            // produced.
            _cursor.moveToPosition(-1);
            // Images for up to limit places, in one IN query when there are 999 or fewer.
            __fetchRelationshipplaceImageEntityAscomPointinsideFeedsPlaceImageEntity(_collectionImages);
            // Hierarchy rows for the same places.
            __fetchRelationshiplocationHierarchyEntityAscomPointinsideFeedsLocationHierarchyEntity(_collectionLocationHierarchy);
            // Capacity equals the number of rows the limit let through.
            final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
            // The second pass keeps cursor order, so the returned list stays sorted by the
            // distance expression.
            while (_cursor.moveToNext()) {
              final PlaceEntity _tmpPlace;
              // Only a row where all 32 columns are NULL produces a null entity.
              if (_cursor.isNull(_cursorIndexOfZoneId) && _cursor.isNull(_cursorIndexOfShortVpu) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfWebsiteUrl) && _cursor.isNull(_cursorIndexOfTelephoneNumber) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLocationPixelX) && _cursor.isNull(_cursorIndexOfLocationPixelY) && _cursor.isNull(_cursorIndexOfPlaceType) && _cursor.isNull(_cursorIndexOfServiceType) && _cursor.isNull(_cursorIndexOfServiceTypeId) && _cursor.isNull(_cursorIndexOfPogName) && _cursor.isNull(_cursorIndexOfAisle) && _cursor.isNull(_cursorIndexOfBay) && _cursor.isNull(_cursorIndexOfCustomerData) && _cursor.isNull(_cursorIndexOfKeywords) && _cursor.isNull(_cursorIndexOfFlags) && _cursor.isNull(_cursorIndexOfVenueId) && _cursor.isNull(_cursorIndexOfServerAction) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfModifiedDate) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfETag) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfBusinessHoursMonday) && _cursor.isNull(_cursorIndexOfBusinessHoursTuesday) && _cursor.isNull(_cursorIndexOfBusinessHoursWednesday) && _cursor.isNull(_cursorIndexOfBusinessHoursThursday) && _cursor.isNull(_cursorIndexOfBusinessHoursFriday) && _cursor.isNull(_cursorIndexOfBusinessHoursSaturday) && _cursor.isNull(_cursorIndexOfBusinessHoursSunday)) {
                _tmpPlace = null;
              } else {
                final String _tmpZoneId;
                if (_cursor.isNull(_cursorIndexOfZoneId)) {
                  _tmpZoneId = null;
                } else {
                  _tmpZoneId = _cursor.getString(_cursorIndexOfZoneId);
                }
                final String _tmpShortVpu;
                if (_cursor.isNull(_cursorIndexOfShortVpu)) {
                  _tmpShortVpu = null;
                } else {
                  _tmpShortVpu = _cursor.getString(_cursorIndexOfShortVpu);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmpWebsiteUrl;
                if (_cursor.isNull(_cursorIndexOfWebsiteUrl)) {
                  _tmpWebsiteUrl = null;
                } else {
                  _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
                }
                final String _tmpTelephoneNumber;
                if (_cursor.isNull(_cursorIndexOfTelephoneNumber)) {
                  _tmpTelephoneNumber = null;
                } else {
                  _tmpTelephoneNumber = _cursor.getString(_cursorIndexOfTelephoneNumber);
                }
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                final float _tmpLocationPixelX;
                _tmpLocationPixelX = _cursor.getFloat(_cursorIndexOfLocationPixelX);
                final float _tmpLocationPixelY;
                _tmpLocationPixelY = _cursor.getFloat(_cursorIndexOfLocationPixelY);
                final PlaceEntity.PlaceType _tmpPlaceType;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfPlaceType);
                _tmpPlaceType = PlaceTypeConverter.fromOrdinal(_tmp);
                final String _tmpServiceType;
                if (_cursor.isNull(_cursorIndexOfServiceType)) {
                  _tmpServiceType = null;
                } else {
                  _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
                }
                final String _tmpServiceTypeId;
                if (_cursor.isNull(_cursorIndexOfServiceTypeId)) {
                  _tmpServiceTypeId = null;
                } else {
                  _tmpServiceTypeId = _cursor.getString(_cursorIndexOfServiceTypeId);
                }
                final String _tmpPogName;
                if (_cursor.isNull(_cursorIndexOfPogName)) {
                  _tmpPogName = null;
                } else {
                  _tmpPogName = _cursor.getString(_cursorIndexOfPogName);
                }
                final String _tmpAisle;
                if (_cursor.isNull(_cursorIndexOfAisle)) {
                  _tmpAisle = null;
                } else {
                  _tmpAisle = _cursor.getString(_cursorIndexOfAisle);
                }
                final String _tmpBay;
                if (_cursor.isNull(_cursorIndexOfBay)) {
                  _tmpBay = null;
                } else {
                  _tmpBay = _cursor.getString(_cursorIndexOfBay);
                }
                final String _tmpVenueId;
                if (_cursor.isNull(_cursorIndexOfVenueId)) {
                  _tmpVenueId = null;
                } else {
                  _tmpVenueId = _cursor.getString(_cursorIndexOfVenueId);
                }
                final BaseEntity.ServerAction _tmpServerAction;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfServerAction);
                _tmpServerAction = ServerActionConverter.fromOrdinal(_tmp_1);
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
                final BusinessHours _tmpBusinessHours;
                if (_cursor.isNull(_cursorIndexOfBusinessHoursMonday) && _cursor.isNull(_cursorIndexOfBusinessHoursTuesday) && _cursor.isNull(_cursorIndexOfBusinessHoursWednesday) && _cursor.isNull(_cursorIndexOfBusinessHoursThursday) && _cursor.isNull(_cursorIndexOfBusinessHoursFriday) && _cursor.isNull(_cursorIndexOfBusinessHoursSaturday) && _cursor.isNull(_cursorIndexOfBusinessHoursSunday)) {
                  _tmpBusinessHours = null;
                } else {
                  final String _tmpMonday;
                  if (_cursor.isNull(_cursorIndexOfBusinessHoursMonday)) {
                    _tmpMonday = null;
                  } else {
                    _tmpMonday = _cursor.getString(_cursorIndexOfBusinessHoursMonday);
                  }
                  final String _tmpTuesday;
                  if (_cursor.isNull(_cursorIndexOfBusinessHoursTuesday)) {
                    _tmpTuesday = null;
                  } else {
                    _tmpTuesday = _cursor.getString(_cursorIndexOfBusinessHoursTuesday);
                  }
                  final String _tmpWednesday;
                  if (_cursor.isNull(_cursorIndexOfBusinessHoursWednesday)) {
                    _tmpWednesday = null;
                  } else {
                    _tmpWednesday = _cursor.getString(_cursorIndexOfBusinessHoursWednesday);
                  }
                  final String _tmpThursday;
                  if (_cursor.isNull(_cursorIndexOfBusinessHoursThursday)) {
                    _tmpThursday = null;
                  } else {
                    _tmpThursday = _cursor.getString(_cursorIndexOfBusinessHoursThursday);
                  }
                  final String _tmpFriday;
                  if (_cursor.isNull(_cursorIndexOfBusinessHoursFriday)) {
                    _tmpFriday = null;
                  } else {
                    _tmpFriday = _cursor.getString(_cursorIndexOfBusinessHoursFriday);
                  }
                  final String _tmpSaturday;
                  if (_cursor.isNull(_cursorIndexOfBusinessHoursSaturday)) {
                    _tmpSaturday = null;
                  } else {
                    _tmpSaturday = _cursor.getString(_cursorIndexOfBusinessHoursSaturday);
                  }
                  final String _tmpSunday;
                  if (_cursor.isNull(_cursorIndexOfBusinessHoursSunday)) {
                    _tmpSunday = null;
                  } else {
                    _tmpSunday = _cursor.getString(_cursorIndexOfBusinessHoursSunday);
                  }
                  _tmpBusinessHours = new BusinessHours(_tmpMonday,_tmpTuesday,_tmpWednesday,_tmpThursday,_tmpFriday,_tmpSaturday,_tmpSunday);
                }
                // The entity is rebuilt in the same way as in the zone query, then completed with
                // its converted fields.
                _tmpPlace = new PlaceEntity(_tmpId,_tmpName,_tmpDescription,_tmpWebsiteUrl,_tmpTelephoneNumber,_tmpModifiedDate,_tmpCreatedDate,_tmpETag,_tmpServerAction,_tmpVenueId,_tmpZoneId,_tmpLatitude,_tmpLongitude,_tmpLocationPixelX,_tmpLocationPixelY,_tmpPlaceType,_tmpServiceType,_tmpServiceTypeId,_tmpPogName,_tmpAisle,_tmpBay,_tmpShortVpu);
                final String _tmpCustomerData;
                if (_cursor.isNull(_cursorIndexOfCustomerData)) {
                  _tmpCustomerData = null;
                } else {
                  _tmpCustomerData = _cursor.getString(_cursorIndexOfCustomerData);
                }
                _tmpPlace.customerData = CustDataTypeConverter.fromString(_tmpCustomerData);
                final String _tmpKeywords;
                if (_cursor.isNull(_cursorIndexOfKeywords)) {
                  _tmpKeywords = null;
                } else {
                  _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
                }
                _tmpPlace.setKeywords(StringArrayTypeConverter.fromStringJoin(_tmpKeywords));
                final String _tmpFlags;
                if (_cursor.isNull(_cursorIndexOfFlags)) {
                  _tmpFlags = null;
                } else {
                  _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
                }
                _tmpPlace.setFlags(StringArrayTypeConverter.fromStringJoin(_tmpFlags));
                _tmpPlace.setBusinessHours(_tmpBusinessHours);
              }
              // Children are found by uuid in the maps the fetch methods filled. A place without
              // images still receives an empty list.
              final ArrayList<PlaceImageEntity> _tmpImagesCollection;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_2;
                _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
                _tmpImagesCollection = _collectionImages.get(_tmpKey_2);
              } else {
                _tmpImagesCollection = null;
              }
              // Places that had no image rows get the empty list created by the first pass, or a
              // new one if their uuid is null.
              final ArrayList<PlaceImageEntity> _tmpImagesInner = _tmpImagesCollection != null ? _tmpImagesCollection : new ArrayList<PlaceImageEntity>();
              final ArrayList<LocationHierarchyEntity> _tmpLocationHierarchyCollection;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_3;
                _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
                _tmpLocationHierarchyCollection = _collectionLocationHierarchy.get(_tmpKey_3);
              } else {
                _tmpLocationHierarchyCollection = null;
              }
              // The same fallback applies to hierarchy.
              final ArrayList<LocationHierarchyEntity> _tmpLocationHierarchyInner = _tmpLocationHierarchyCollection != null ? _tmpLocationHierarchyCollection : new ArrayList<LocationHierarchyEntity>();
              // Each Place gets its own entity. Its child lists come from the maps and are shared
              // only with rows that have the same uuid.
              final Place _item = new Place(_tmpPlace);
              _item.images=_tmpImagesInner;
              _item.locationHierarchy=_tmpLocationHierarchyInner;
              // Appending in cursor order keeps the nearest place at index 0.
              _result.add(_item);
            }
            // The commit marks the end of a successful recompute; the inner finally closes the
            // cursor and the outer one ends the transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Runs before endTransaction, because the inner finally completes first.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Same release-on-collection rule as the other observable queries.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Overload that also limits the nearest-first search to one zone of the venue. A null venue or a
   * null zone makes its equality test fail on every row, which gives an empty list.
   */
  @Override
  public LiveData<List<Place>> getNearbyPlacesForVenue(final String vpu, final String zone,
      final double lat, final double lng, final int limit) {
    // Same distance ordering as the venue-only overload, with an extra zone_uuid filter. Every
    // later placeholder shifts by one: the coordinates now take positions 3 to 6 and the limit
    // takes position 7.
    final String _sql = "SELECT * from place_entity WHERE venue_uuid = ? AND zone_uuid = ? ORDER BY ((? - latitude) * (? - latitude)) + ((? - longitude) * (?- longitude)) ASC limit ?";
    // Seven arguments: venue, zone, lat, lat, lng, lng, limit.
    final SqlQuery _statement = SqlQuery.acquire(_sql, 7);
    // The venue is still bound first, at position 1.
    if (vpu == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, vpu);
    }
    // A null zone is bound as NULL rather than dropping the zone filter, so it does not widen the
    // search to the whole venue.
    if (zone == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, zone);
    }
    // Binding positions must follow the placeholder order in the SQL. Binding lng where lat
    // belongs would sort by the wrong pairs of values without any error.
    _statement.bindDouble(3, lat);
    _statement.bindDouble(4, lat);
    _statement.bindDouble(5, lng);
    _statement.bindDouble(6, lng);
    // The limit takes the last placeholder, position 7.
    _statement.bindLong(7, limit);
    // Recomputed when places, images or hierarchy change, like the venue-only form.
    return __db.getInvalidationTracker().createLiveData(new String[]{"place_image_entity","location_hierarchy_entity","place_entity"}, true, new Callable<List<Place>>() {
      @Override
      public List<Place> call() throws Exception {
        // One transaction covers the place query and both child queries.
        __db.beginTransaction();
        try {
          // The cursor returns at most limit rows from the chosen zone, nearest first.
          final Cursor _cursor = DbQueries.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfZoneId = CursorColumns.getColumnIndexOrThrow(_cursor, "zone_uuid");
            final int _cursorIndexOfShortVpu = CursorColumns.getColumnIndexOrThrow(_cursor, "shortvpu");
            final int _cursorIndexOfDescription = CursorColumns.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfWebsiteUrl = CursorColumns.getColumnIndexOrThrow(_cursor, "website");
            final int _cursorIndexOfTelephoneNumber = CursorColumns.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfLatitude = CursorColumns.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorColumns.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfLocationPixelX = CursorColumns.getColumnIndexOrThrow(_cursor, "location_pixel_x");
            final int _cursorIndexOfLocationPixelY = CursorColumns.getColumnIndexOrThrow(_cursor, "location_pixel_y");
            final int _cursorIndexOfPlaceType = CursorColumns.getColumnIndexOrThrow(_cursor, "place_type");
            final int _cursorIndexOfServiceType = CursorColumns.getColumnIndexOrThrow(_cursor, "service_type");
            final int _cursorIndexOfServiceTypeId = CursorColumns.getColumnIndexOrThrow(_cursor, "service_type_id");
            final int _cursorIndexOfPogName = CursorColumns.getColumnIndexOrThrow(_cursor, "pog_name");
            final int _cursorIndexOfAisle = CursorColumns.getColumnIndexOrThrow(_cursor, "aisle");
            final int _cursorIndexOfBay = CursorColumns.getColumnIndexOrThrow(_cursor, "bay");
            final int _cursorIndexOfCustomerData = CursorColumns.getColumnIndexOrThrow(_cursor, "custdata");
            final int _cursorIndexOfKeywords = CursorColumns.getColumnIndexOrThrow(_cursor, "keywords");
            final int _cursorIndexOfFlags = CursorColumns.getColumnIndexOrThrow(_cursor, "flags");
            final int _cursorIndexOfVenueId = CursorColumns.getColumnIndexOrThrow(_cursor, "venue_uuid");
            final int _cursorIndexOfServerAction = CursorColumns.getColumnIndexOrThrow(_cursor, "server_action");
            final int _cursorIndexOfId = CursorColumns.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfModifiedDate = CursorColumns.getColumnIndexOrThrow(_cursor, "modified_date");
            final int _cursorIndexOfCreatedDate = CursorColumns.getColumnIndexOrThrow(_cursor, "created_date");
            final int _cursorIndexOfETag = CursorColumns.getColumnIndexOrThrow(_cursor, "etag");
            final int _cursorIndexOfName = CursorColumns.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfBusinessHoursMonday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_monday");
            final int _cursorIndexOfBusinessHoursTuesday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_tuesday");
            final int _cursorIndexOfBusinessHoursWednesday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_wednesday");
            final int _cursorIndexOfBusinessHoursThursday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_thursday");
            final int _cursorIndexOfBusinessHoursFriday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_friday");
            final int _cursorIndexOfBusinessHoursSaturday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_saturday");
            final int _cursorIndexOfBusinessHoursSunday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_sunday");
            // Keyed by uuid for the image fetch.
            final ArrayMap<String, ArrayList<PlaceImageEntity>> _collectionImages = new ArrayMap<String, ArrayList<PlaceImageEntity>>();
            final ArrayMap<String, ArrayList<LocationHierarchyEntity>> _collectionLocationHierarchy = new ArrayMap<String, ArrayList<LocationHierarchyEntity>>();
            // Collects uuids for the child fetches; duplicate uuids collapse into one map entry.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey != null && _collectionImages.get(_tmpKey) == null) {
                _collectionImages.put(_tmpKey, new ArrayList<PlaceImageEntity>());
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_1 != null && _collectionLocationHierarchy.get(_tmpKey_1) == null) {
                _collectionLocationHierarchy.put(_tmpKey_1, new ArrayList<LocationHierarchyEntity>());
              }
            }
            // The rewind is required, because the collection loop left the cursor after the last
            // row.
            _cursor.moveToPosition(-1);
            // Batched image fetch for the zone's nearest places.
            __fetchRelationshipplaceImageEntityAscomPointinsideFeedsPlaceImageEntity(_collectionImages);
            // Batched hierarchy fetch for the same keys.
            __fetchRelationshiplocationHierarchyEntityAscomPointinsideFeedsLocationHierarchyEntity(_collectionLocationHierarchy);
            final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
            // Builds Places in cursor order, keeping the distance sort.
            while (_cursor.moveToNext()) {
              final PlaceEntity _tmpPlace;
              // All-NULL check as elsewhere: the entity is null only when every column is NULL.
              if (_cursor.isNull(_cursorIndexOfZoneId) && _cursor.isNull(_cursorIndexOfShortVpu) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfWebsiteUrl) && _cursor.isNull(_cursorIndexOfTelephoneNumber) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLocationPixelX) && _cursor.isNull(_cursorIndexOfLocationPixelY) && _cursor.isNull(_cursorIndexOfPlaceType) && _cursor.isNull(_cursorIndexOfServiceType) && _cursor.isNull(_cursorIndexOfServiceTypeId) && _cursor.isNull(_cursorIndexOfPogName) && _cursor.isNull(_cursorIndexOfAisle) && _cursor.isNull(_cursorIndexOfBay) && _cursor.isNull(_cursorIndexOfCustomerData) && _cursor.isNull(_cursorIndexOfKeywords) && _cursor.isNull(_cursorIndexOfFlags) && _cursor.isNull(_cursorIndexOfVenueId) && _cursor.isNull(_cursorIndexOfServerAction) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfModifiedDate) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfETag) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfBusinessHoursMonday) && _cursor.isNull(_cursorIndexOfBusinessHoursTuesday) && _cursor.isNull(_cursorIndexOfBusinessHoursWednesday) && _cursor.isNull(_cursorIndexOfBusinessHoursThursday) && _cursor.isNull(_cursorIndexOfBusinessHoursFriday) && _cursor.isNull(_cursorIndexOfBusinessHoursSaturday) && _cursor.isNull(_cursorIndexOfBusinessHoursSunday)) {
                _tmpPlace = null;
              } else {
                final String _tmpZoneId;
                if (_cursor.isNull(_cursorIndexOfZoneId)) {
                  _tmpZoneId = null;
                } else {
                  _tmpZoneId = _cursor.getString(_cursorIndexOfZoneId);
                }
                final String _tmpShortVpu;
                if (_cursor.isNull(_cursorIndexOfShortVpu)) {
                  _tmpShortVpu = null;
                } else {
                  _tmpShortVpu = _cursor.getString(_cursorIndexOfShortVpu);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmpWebsiteUrl;
                if (_cursor.isNull(_cursorIndexOfWebsiteUrl)) {
                  _tmpWebsiteUrl = null;
                } else {
                  _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
                }
                final String _tmpTelephoneNumber;
                if (_cursor.isNull(_cursorIndexOfTelephoneNumber)) {
                  _tmpTelephoneNumber = null;
                } else {
                  _tmpTelephoneNumber = _cursor.getString(_cursorIndexOfTelephoneNumber);
                }
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                final float _tmpLocationPixelX;
                _tmpLocationPixelX = _cursor.getFloat(_cursorIndexOfLocationPixelX);
                final float _tmpLocationPixelY;
                _tmpLocationPixelY = _cursor.getFloat(_cursorIndexOfLocationPixelY);
                final PlaceEntity.PlaceType _tmpPlaceType;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfPlaceType);
                _tmpPlaceType = PlaceTypeConverter.fromOrdinal(_tmp);
                final String _tmpServiceType;
                if (_cursor.isNull(_cursorIndexOfServiceType)) {
                  _tmpServiceType = null;
                } else {
                  _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
                }
                final String _tmpServiceTypeId;
                if (_cursor.isNull(_cursorIndexOfServiceTypeId)) {
                  _tmpServiceTypeId = null;
                } else {
                  _tmpServiceTypeId = _cursor.getString(_cursorIndexOfServiceTypeId);
                }
                final String _tmpPogName;
                if (_cursor.isNull(_cursorIndexOfPogName)) {
                  _tmpPogName = null;
                } else {
                  _tmpPogName = _cursor.getString(_cursorIndexOfPogName);
                }
                final String _tmpAisle;
                if (_cursor.isNull(_cursorIndexOfAisle)) {
                  _tmpAisle = null;
                } else {
                  _tmpAisle = _cursor.getString(_cursorIndexOfAisle);
                }
                final String _tmpBay;
                if (_cursor.isNull(_cursorIndexOfBay)) {
                  _tmpBay = null;
                } else {
                  _tmpBay = _cursor.getString(_cursorIndexOfBay);
                }
                final String _tmpVenueId;
                if (_cursor.isNull(_cursorIndexOfVenueId)) {
                  _tmpVenueId = null;
                } else {
                  _tmpVenueId = _cursor.getString(_cursorIndexOfVenueId);
                }
                final BaseEntity.ServerAction _tmpServerAction;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfServerAction);
                _tmpServerAction = ServerActionConverter.fromOrdinal(_tmp_1);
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
                final BusinessHours _tmpBusinessHours;
                if (_cursor.isNull(_cursorIndexOfBusinessHoursMonday) && _cursor.isNull(_cursorIndexOfBusinessHoursTuesday) && _cursor.isNull(_cursorIndexOfBusinessHoursWednesday) && _cursor.isNull(_cursorIndexOfBusinessHoursThursday) && _cursor.isNull(_cursorIndexOfBusinessHoursFriday) && _cursor.isNull(_cursorIndexOfBusinessHoursSaturday) && _cursor.isNull(_cursorIndexOfBusinessHoursSunday)) {
                  _tmpBusinessHours = null;
                } else {
                  final String _tmpMonday;
                  if (_cursor.isNull(_cursorIndexOfBusinessHoursMonday)) {
                    _tmpMonday = null;
                  } else {
                    _tmpMonday = _cursor.getString(_cursorIndexOfBusinessHoursMonday);
                  }
                  final String _tmpTuesday;
                  if (_cursor.isNull(_cursorIndexOfBusinessHoursTuesday)) {
                    _tmpTuesday = null;
                  } else {
                    _tmpTuesday = _cursor.getString(_cursorIndexOfBusinessHoursTuesday);
                  }
                  final String _tmpWednesday;
                  if (_cursor.isNull(_cursorIndexOfBusinessHoursWednesday)) {
                    _tmpWednesday = null;
                  } else {
                    _tmpWednesday = _cursor.getString(_cursorIndexOfBusinessHoursWednesday);
                  }
                  final String _tmpThursday;
                  if (_cursor.isNull(_cursorIndexOfBusinessHoursThursday)) {
                    _tmpThursday = null;
                  } else {
                    _tmpThursday = _cursor.getString(_cursorIndexOfBusinessHoursThursday);
                  }
                  final String _tmpFriday;
                  if (_cursor.isNull(_cursorIndexOfBusinessHoursFriday)) {
                    _tmpFriday = null;
                  } else {
                    _tmpFriday = _cursor.getString(_cursorIndexOfBusinessHoursFriday);
                  }
                  final String _tmpSaturday;
                  if (_cursor.isNull(_cursorIndexOfBusinessHoursSaturday)) {
                    _tmpSaturday = null;
                  } else {
                    _tmpSaturday = _cursor.getString(_cursorIndexOfBusinessHoursSaturday);
                  }
                  final String _tmpSunday;
                  if (_cursor.isNull(_cursorIndexOfBusinessHoursSunday)) {
                    _tmpSunday = null;
                  } else {
                    _tmpSunday = _cursor.getString(_cursorIndexOfBusinessHoursSunday);
                  }
                  _tmpBusinessHours = new BusinessHours(_tmpMonday,_tmpTuesday,_tmpWednesday,_tmpThursday,_tmpFriday,_tmpSaturday,_tmpSunday);
                }
                // The entity is constructed from the 22 values, and the four remaining properties
                // are set right after.
                _tmpPlace = new PlaceEntity(_tmpId,_tmpName,_tmpDescription,_tmpWebsiteUrl,_tmpTelephoneNumber,_tmpModifiedDate,_tmpCreatedDate,_tmpETag,_tmpServerAction,_tmpVenueId,_tmpZoneId,_tmpLatitude,_tmpLongitude,_tmpLocationPixelX,_tmpLocationPixelY,_tmpPlaceType,_tmpServiceType,_tmpServiceTypeId,_tmpPogName,_tmpAisle,_tmpBay,_tmpShortVpu);
                final String _tmpCustomerData;
                if (_cursor.isNull(_cursorIndexOfCustomerData)) {
                  _tmpCustomerData = null;
                } else {
                  _tmpCustomerData = _cursor.getString(_cursorIndexOfCustomerData);
                }
                _tmpPlace.customerData = CustDataTypeConverter.fromString(_tmpCustomerData);
                final String _tmpKeywords;
                if (_cursor.isNull(_cursorIndexOfKeywords)) {
                  _tmpKeywords = null;
                } else {
                  _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
                }
                _tmpPlace.setKeywords(StringArrayTypeConverter.fromStringJoin(_tmpKeywords));
                final String _tmpFlags;
                if (_cursor.isNull(_cursorIndexOfFlags)) {
                  _tmpFlags = null;
                } else {
                  _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
                }
                _tmpPlace.setFlags(StringArrayTypeConverter.fromStringJoin(_tmpFlags));
                _tmpPlace.setBusinessHours(_tmpBusinessHours);
              }
              // Image lookup by uuid. A null uuid skips the lookup and ends with an empty list.
              final ArrayList<PlaceImageEntity> _tmpImagesCollection;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_2;
                _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
                _tmpImagesCollection = _collectionImages.get(_tmpKey_2);
              } else {
                _tmpImagesCollection = null;
              }
              // Falls back to a new empty list when the map has no entry.
              final ArrayList<PlaceImageEntity> _tmpImagesInner = _tmpImagesCollection != null ? _tmpImagesCollection : new ArrayList<PlaceImageEntity>();
              final ArrayList<LocationHierarchyEntity> _tmpLocationHierarchyCollection;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_3;
                _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
                _tmpLocationHierarchyCollection = _collectionLocationHierarchy.get(_tmpKey_3);
              } else {
                _tmpLocationHierarchyCollection = null;
              }
              // Hierarchy uses the same fallback.
              final ArrayList<LocationHierarchyEntity> _tmpLocationHierarchyInner = _tmpLocationHierarchyCollection != null ? _tmpLocationHierarchyCollection : new ArrayList<LocationHierarchyEntity>();
              // The Place is assembled as in the other read paths, so the LiveData emits Places
              // with non-null child lists.
              final Place _item = new Place(_tmpPlace);
              _item.images=_tmpImagesInner;
              _item.locationHierarchy=_tmpLocationHierarchyInner;
              _result.add(_item);
            }
            // The transaction commits only after the whole list is ready.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Ends the transaction even if building a Place threw.
          __db.endTransaction();
        }
      }

      // Statement release waits for garbage collection of this Callable, as in the other
      // observable queries.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable list of places whose shortvpu is in the given list. The SQL text is built here, so
   * its placeholder count is fixed by the size of the list at call time.
   */
  @Override
  public LiveData<List<Place>> getPlacesForShortVpus(final List<String> shortvpus) {
    // The length of the IN list depends on the input, so the SQL is put together with a builder
    // instead of being a constant string.
    final StringBuilder _stringBuilder = SqlStrings.newStringBuilder();
    _stringBuilder.append("SELECT * from place_entity WHERE shortvpu IN (");
    // shortvpus must not be null, because size() is called on it. Its size sets both the number of
    // placeholders and the number of arguments.
    final int _inputSize = shortvpus.size();
    // Adds _inputSize placeholders inside the parentheses; the loop below binds them in order,
    // starting at position 1.
    SqlStrings.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // The finished SQL string is reused on every recompute, with the same number of placeholders.
    final String _sql = _stringBuilder.toString();
    // No fixed parameter comes before the list, so the count is 0 plus the list size.
    final int _argCount = 0 + _inputSize;
    final SqlQuery _statement = SqlQuery.acquire(_sql, _argCount);
    // Placeholders are numbered from 1.
    int _argIndex = 1;
    // Values are bound in list order. A null element becomes NULL, which an IN test never matches,
    // so it adds no rows. A value repeated in the list does not produce duplicate rows, because IN
    // only tests membership.
    for (String _item : shortvpus) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Recomputes when any of the three tables change, reusing the SQL and bindings prepared above.
    return __db.getInvalidationTracker().createLiveData(new String[]{"place_image_entity","location_hierarchy_entity","place_entity"}, true, new Callable<List<Place>>() {
      @Override
      public List<Place> call() throws Exception {
        // Transaction around the three reads, as in the other observable queries.
        __db.beginTransaction();
        try {
          // Rows for every listed shortvpu that exists; unknown values simply match nothing.
          final Cursor _cursor = DbQueries.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfZoneId = CursorColumns.getColumnIndexOrThrow(_cursor, "zone_uuid");
            final int _cursorIndexOfShortVpu = CursorColumns.getColumnIndexOrThrow(_cursor, "shortvpu");
            final int _cursorIndexOfDescription = CursorColumns.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfWebsiteUrl = CursorColumns.getColumnIndexOrThrow(_cursor, "website");
            final int _cursorIndexOfTelephoneNumber = CursorColumns.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfLatitude = CursorColumns.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorColumns.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfLocationPixelX = CursorColumns.getColumnIndexOrThrow(_cursor, "location_pixel_x");
            final int _cursorIndexOfLocationPixelY = CursorColumns.getColumnIndexOrThrow(_cursor, "location_pixel_y");
            final int _cursorIndexOfPlaceType = CursorColumns.getColumnIndexOrThrow(_cursor, "place_type");
            final int _cursorIndexOfServiceType = CursorColumns.getColumnIndexOrThrow(_cursor, "service_type");
            final int _cursorIndexOfServiceTypeId = CursorColumns.getColumnIndexOrThrow(_cursor, "service_type_id");
            final int _cursorIndexOfPogName = CursorColumns.getColumnIndexOrThrow(_cursor, "pog_name");
            final int _cursorIndexOfAisle = CursorColumns.getColumnIndexOrThrow(_cursor, "aisle");
            final int _cursorIndexOfBay = CursorColumns.getColumnIndexOrThrow(_cursor, "bay");
            final int _cursorIndexOfCustomerData = CursorColumns.getColumnIndexOrThrow(_cursor, "custdata");
            final int _cursorIndexOfKeywords = CursorColumns.getColumnIndexOrThrow(_cursor, "keywords");
            final int _cursorIndexOfFlags = CursorColumns.getColumnIndexOrThrow(_cursor, "flags");
            final int _cursorIndexOfVenueId = CursorColumns.getColumnIndexOrThrow(_cursor, "venue_uuid");
            final int _cursorIndexOfServerAction = CursorColumns.getColumnIndexOrThrow(_cursor, "server_action");
            final int _cursorIndexOfId = CursorColumns.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfModifiedDate = CursorColumns.getColumnIndexOrThrow(_cursor, "modified_date");
            final int _cursorIndexOfCreatedDate = CursorColumns.getColumnIndexOrThrow(_cursor, "created_date");
            final int _cursorIndexOfETag = CursorColumns.getColumnIndexOrThrow(_cursor, "etag");
            final int _cursorIndexOfName = CursorColumns.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfBusinessHoursMonday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_monday");
            final int _cursorIndexOfBusinessHoursTuesday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_tuesday");
            final int _cursorIndexOfBusinessHoursWednesday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_wednesday");
            final int _cursorIndexOfBusinessHoursThursday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_thursday");
            final int _cursorIndexOfBusinessHoursFriday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_friday");
            final int _cursorIndexOfBusinessHoursSaturday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_saturday");
            final int _cursorIndexOfBusinessHoursSunday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_sunday");
            // Keyed by place uuid, not by shortvpu, because children are linked through
            // place_uuid.
            final ArrayMap<String, ArrayList<PlaceImageEntity>> _collectionImages = new ArrayMap<String, ArrayList<PlaceImageEntity>>();
            final ArrayMap<String, ArrayList<LocationHierarchyEntity>> _collectionLocationHierarchy = new ArrayMap<String, ArrayList<LocationHierarchyEntity>>();
            // Collects the distinct uuids of the matched places.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfId);
              }
              // One image list per distinct uuid.
              if (_tmpKey != null && _collectionImages.get(_tmpKey) == null) {
                _collectionImages.put(_tmpKey, new ArrayList<PlaceImageEntity>());
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              }
              // One hierarchy list per distinct uuid.
              if (_tmpKey_1 != null && _collectionLocationHierarchy.get(_tmpKey_1) == null) {
                _collectionLocationHierarchy.put(_tmpKey_1, new ArrayList<LocationHierarchyEntity>());
              }
            }
            // Rewinds before the build pass.
            _cursor.moveToPosition(-1);
            // The image fetch splits the keys into batches of 999 if many places matched.
            __fetchRelationshipplaceImageEntityAscomPointinsideFeedsPlaceImageEntity(_collectionImages);
            // The hierarchy fetch splits the same way.
            __fetchRelationshiplocationHierarchyEntityAscomPointinsideFeedsLocationHierarchyEntity(_collectionLocationHierarchy);
            // One Place per matching row. Row order is left to SQLite because there is no ORDER
            // BY, and it does not follow the order of shortvpus.
            final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final PlaceEntity _tmpPlace;
              // The entity is null only when all 32 columns are NULL.
              if (_cursor.isNull(_cursorIndexOfZoneId) && _cursor.isNull(_cursorIndexOfShortVpu) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfWebsiteUrl) && _cursor.isNull(_cursorIndexOfTelephoneNumber) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLocationPixelX) && _cursor.isNull(_cursorIndexOfLocationPixelY) && _cursor.isNull(_cursorIndexOfPlaceType) && _cursor.isNull(_cursorIndexOfServiceType) && _cursor.isNull(_cursorIndexOfServiceTypeId) && _cursor.isNull(_cursorIndexOfPogName) && _cursor.isNull(_cursorIndexOfAisle) && _cursor.isNull(_cursorIndexOfBay) && _cursor.isNull(_cursorIndexOfCustomerData) && _cursor.isNull(_cursorIndexOfKeywords) && _cursor.isNull(_cursorIndexOfFlags) && _cursor.isNull(_cursorIndexOfVenueId) && _cursor.isNull(_cursorIndexOfServerAction) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfModifiedDate) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfETag) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfBusinessHoursMonday) && _cursor.isNull(_cursorIndexOfBusinessHoursTuesday) && _cursor.isNull(_cursorIndexOfBusinessHoursWednesday) && _cursor.isNull(_cursorIndexOfBusinessHoursThursday) && _cursor.isNull(_cursorIndexOfBusinessHoursFriday) && _cursor.isNull(_cursorIndexOfBusinessHoursSaturday) && _cursor.isNull(_cursorIndexOfBusinessHoursSunday)) {
                _tmpPlace = null;
              } else {
                final String _tmpZoneId;
                if (_cursor.isNull(_cursorIndexOfZoneId)) {
                  _tmpZoneId = null;
                } else {
                  _tmpZoneId = _cursor.getString(_cursorIndexOfZoneId);
                }
                final String _tmpShortVpu;
                if (_cursor.isNull(_cursorIndexOfShortVpu)) {
                  _tmpShortVpu = null;
                } else {
                  _tmpShortVpu = _cursor.getString(_cursorIndexOfShortVpu);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmpWebsiteUrl;
                if (_cursor.isNull(_cursorIndexOfWebsiteUrl)) {
                  _tmpWebsiteUrl = null;
                } else {
                  _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
                }
                final String _tmpTelephoneNumber;
                if (_cursor.isNull(_cursorIndexOfTelephoneNumber)) {
                  _tmpTelephoneNumber = null;
                } else {
                  _tmpTelephoneNumber = _cursor.getString(_cursorIndexOfTelephoneNumber);
                }
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                final float _tmpLocationPixelX;
                _tmpLocationPixelX = _cursor.getFloat(_cursorIndexOfLocationPixelX);
                final float _tmpLocationPixelY;
                _tmpLocationPixelY = _cursor.getFloat(_cursorIndexOfLocationPixelY);
                final PlaceEntity.PlaceType _tmpPlaceType;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfPlaceType);
                _tmpPlaceType = PlaceTypeConverter.fromOrdinal(_tmp);
                final String _tmpServiceType;
                if (_cursor.isNull(_cursorIndexOfServiceType)) {
                  _tmpServiceType = null;
                } else {
                  _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
                }
                final String _tmpServiceTypeId;
                if (_cursor.isNull(_cursorIndexOfServiceTypeId)) {
                  _tmpServiceTypeId = null;
                } else {
                  _tmpServiceTypeId = _cursor.getString(_cursorIndexOfServiceTypeId);
                }
                final String _tmpPogName;
                if (_cursor.isNull(_cursorIndexOfPogName)) {
                  _tmpPogName = null;
                } else {
                  _tmpPogName = _cursor.getString(_cursorIndexOfPogName);
                }
                final String _tmpAisle;
                if (_cursor.isNull(_cursorIndexOfAisle)) {
                  _tmpAisle = null;
                } else {
                  _tmpAisle = _cursor.getString(_cursorIndexOfAisle);
                }
                final String _tmpBay;
                if (_cursor.isNull(_cursorIndexOfBay)) {
                  _tmpBay = null;
                } else {
                  _tmpBay = _cursor.getString(_cursorIndexOfBay);
                }
                final String _tmpVenueId;
                if (_cursor.isNull(_cursorIndexOfVenueId)) {
                  _tmpVenueId = null;
                } else {
                  _tmpVenueId = _cursor.getString(_cursorIndexOfVenueId);
                }
                final BaseEntity.ServerAction _tmpServerAction;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfServerAction);
                _tmpServerAction = ServerActionConverter.fromOrdinal(_tmp_1);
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
                final BusinessHours _tmpBusinessHours;
                if (_cursor.isNull(_cursorIndexOfBusinessHoursMonday) && _cursor.isNull(_cursorIndexOfBusinessHoursTuesday) && _cursor.isNull(_cursorIndexOfBusinessHoursWednesday) && _cursor.isNull(_cursorIndexOfBusinessHoursThursday) && _cursor.isNull(_cursorIndexOfBusinessHoursFriday) && _cursor.isNull(_cursorIndexOfBusinessHoursSaturday) && _cursor.isNull(_cursorIndexOfBusinessHoursSunday)) {
                  _tmpBusinessHours = null;
                } else {
                  final String _tmpMonday;
                  if (_cursor.isNull(_cursorIndexOfBusinessHoursMonday)) {
                    _tmpMonday = null;
                  } else {
                    _tmpMonday = _cursor.getString(_cursorIndexOfBusinessHoursMonday);
                  }
                  final String _tmpTuesday;
                  if (_cursor.isNull(_cursorIndexOfBusinessHoursTuesday)) {
                    _tmpTuesday = null;
                  } else {
                    _tmpTuesday = _cursor.getString(_cursorIndexOfBusinessHoursTuesday);
                  }
                  final String _tmpWednesday;
                  if (_cursor.isNull(_cursorIndexOfBusinessHoursWednesday)) {
                    _tmpWednesday = null;
                  } else {
                    _tmpWednesday = _cursor.getString(_cursorIndexOfBusinessHoursWednesday);
                  }
                  final String _tmpThursday;
                  if (_cursor.isNull(_cursorIndexOfBusinessHoursThursday)) {
                    _tmpThursday = null;
                  } else {
                    _tmpThursday = _cursor.getString(_cursorIndexOfBusinessHoursThursday);
                  }
                  final String _tmpFriday;
                  if (_cursor.isNull(_cursorIndexOfBusinessHoursFriday)) {
                    _tmpFriday = null;
                  } else {
                    _tmpFriday = _cursor.getString(_cursorIndexOfBusinessHoursFriday);
                  }
                  final String _tmpSaturday;
                  if (_cursor.isNull(_cursorIndexOfBusinessHoursSaturday)) {
                    _tmpSaturday = null;
                  } else {
                    _tmpSaturday = _cursor.getString(_cursorIndexOfBusinessHoursSaturday);
                  }
                  final String _tmpSunday;
                  if (_cursor.isNull(_cursorIndexOfBusinessHoursSunday)) {
                    _tmpSunday = null;
                  } else {
                    _tmpSunday = _cursor.getString(_cursorIndexOfBusinessHoursSunday);
                  }
                  _tmpBusinessHours = new BusinessHours(_tmpMonday,_tmpTuesday,_tmpWednesday,_tmpThursday,_tmpFriday,_tmpSaturday,_tmpSunday);
                }
                // The entity is rebuilt from the row, then custdata, keywords, flags and hours are
                // added.
                _tmpPlace = new PlaceEntity(_tmpId,_tmpName,_tmpDescription,_tmpWebsiteUrl,_tmpTelephoneNumber,_tmpModifiedDate,_tmpCreatedDate,_tmpETag,_tmpServerAction,_tmpVenueId,_tmpZoneId,_tmpLatitude,_tmpLongitude,_tmpLocationPixelX,_tmpLocationPixelY,_tmpPlaceType,_tmpServiceType,_tmpServiceTypeId,_tmpPogName,_tmpAisle,_tmpBay,_tmpShortVpu);
                final String _tmpCustomerData;
                if (_cursor.isNull(_cursorIndexOfCustomerData)) {
                  _tmpCustomerData = null;
                } else {
                  _tmpCustomerData = _cursor.getString(_cursorIndexOfCustomerData);
                }
                _tmpPlace.customerData = CustDataTypeConverter.fromString(_tmpCustomerData);
                final String _tmpKeywords;
                if (_cursor.isNull(_cursorIndexOfKeywords)) {
                  _tmpKeywords = null;
                } else {
                  _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
                }
                _tmpPlace.setKeywords(StringArrayTypeConverter.fromStringJoin(_tmpKeywords));
                final String _tmpFlags;
                if (_cursor.isNull(_cursorIndexOfFlags)) {
                  _tmpFlags = null;
                } else {
                  _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
                }
                _tmpPlace.setFlags(StringArrayTypeConverter.fromStringJoin(_tmpFlags));
                _tmpPlace.setBusinessHours(_tmpBusinessHours);
              }
              // Child lists are taken from the maps the fetch methods filled.
              final ArrayList<PlaceImageEntity> _tmpImagesCollection;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_2;
                _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
                _tmpImagesCollection = _collectionImages.get(_tmpKey_2);
              } else {
                _tmpImagesCollection = null;
              }
              // The image list is non-null for every Place.
              final ArrayList<PlaceImageEntity> _tmpImagesInner = _tmpImagesCollection != null ? _tmpImagesCollection : new ArrayList<PlaceImageEntity>();
              final ArrayList<LocationHierarchyEntity> _tmpLocationHierarchyCollection;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_3;
                _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
                _tmpLocationHierarchyCollection = _collectionLocationHierarchy.get(_tmpKey_3);
              } else {
                _tmpLocationHierarchyCollection = null;
              }
              // The hierarchy list is non-null for every Place.
              final ArrayList<LocationHierarchyEntity> _tmpLocationHierarchyInner = _tmpLocationHierarchyCollection != null ? _tmpLocationHierarchyCollection : new ArrayList<LocationHierarchyEntity>();
              // Each Place receives the row's entity plus its images and hierarchy lists.
              final Place _item_1 = new Place(_tmpPlace);
              _item_1.images=_tmpImagesInner;
              _item_1.locationHierarchy=_tmpLocationHierarchyInner;
              _result.add(_item_1);
            }
            // Commits after the full list is built.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Closes the read transaction on every path.
          __db.endTransaction();
        }
      }

      // The statement lives until this Callable is collected, since a later table change runs it
      // again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable list of every place in a venue, with images and hierarchy. It is the LiveData
   * counterpart of getPlaceEntitiesForVenue and also attaches the child rows.
   */
  @Override
  public LiveData<List<Place>> getPlacesForVenue(final String vpu) {
    // Same venue filter as getPlaceEntitiesForVenue. There is no ORDER BY, so row order is left to
    // SQLite.
    final String _sql = "SELECT * from place_entity WHERE venue_uuid = ? ";
    // One argument, the venue uuid.
    final SqlQuery _statement = SqlQuery.acquire(_sql, 1);
    // A null venue is bound as NULL and gives an empty list on every recompute.
    if (vpu == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, vpu);
    }
    // Runs again on changes to places, images or hierarchy rows.
    return __db.getInvalidationTracker().createLiveData(new String[]{"place_image_entity","location_hierarchy_entity","place_entity"}, true, new Callable<List<Place>>() {
      @Override
      public List<Place> call() throws Exception {
        // Read transaction spanning the venue query and both child queries.
        __db.beginTransaction();
        try {
          // Cursor over all of the venue's places.
          final Cursor _cursor = DbQueries.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfZoneId = CursorColumns.getColumnIndexOrThrow(_cursor, "zone_uuid");
            final int _cursorIndexOfShortVpu = CursorColumns.getColumnIndexOrThrow(_cursor, "shortvpu");
            final int _cursorIndexOfDescription = CursorColumns.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfWebsiteUrl = CursorColumns.getColumnIndexOrThrow(_cursor, "website");
            final int _cursorIndexOfTelephoneNumber = CursorColumns.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfLatitude = CursorColumns.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorColumns.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfLocationPixelX = CursorColumns.getColumnIndexOrThrow(_cursor, "location_pixel_x");
            final int _cursorIndexOfLocationPixelY = CursorColumns.getColumnIndexOrThrow(_cursor, "location_pixel_y");
            final int _cursorIndexOfPlaceType = CursorColumns.getColumnIndexOrThrow(_cursor, "place_type");
            final int _cursorIndexOfServiceType = CursorColumns.getColumnIndexOrThrow(_cursor, "service_type");
            final int _cursorIndexOfServiceTypeId = CursorColumns.getColumnIndexOrThrow(_cursor, "service_type_id");
            final int _cursorIndexOfPogName = CursorColumns.getColumnIndexOrThrow(_cursor, "pog_name");
            final int _cursorIndexOfAisle = CursorColumns.getColumnIndexOrThrow(_cursor, "aisle");
            final int _cursorIndexOfBay = CursorColumns.getColumnIndexOrThrow(_cursor, "bay");
            final int _cursorIndexOfCustomerData = CursorColumns.getColumnIndexOrThrow(_cursor, "custdata");
            final int _cursorIndexOfKeywords = CursorColumns.getColumnIndexOrThrow(_cursor, "keywords");
            final int _cursorIndexOfFlags = CursorColumns.getColumnIndexOrThrow(_cursor, "flags");
            final int _cursorIndexOfVenueId = CursorColumns.getColumnIndexOrThrow(_cursor, "venue_uuid");
            final int _cursorIndexOfServerAction = CursorColumns.getColumnIndexOrThrow(_cursor, "server_action");
            final int _cursorIndexOfId = CursorColumns.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfModifiedDate = CursorColumns.getColumnIndexOrThrow(_cursor, "modified_date");
            final int _cursorIndexOfCreatedDate = CursorColumns.getColumnIndexOrThrow(_cursor, "created_date");
            final int _cursorIndexOfETag = CursorColumns.getColumnIndexOrThrow(_cursor, "etag");
            final int _cursorIndexOfName = CursorColumns.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfBusinessHoursMonday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_monday");
            final int _cursorIndexOfBusinessHoursTuesday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_tuesday");
            final int _cursorIndexOfBusinessHoursWednesday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_wednesday");
            final int _cursorIndexOfBusinessHoursThursday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_thursday");
            final int _cursorIndexOfBusinessHoursFriday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_friday");
            final int _cursorIndexOfBusinessHoursSaturday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_saturday");
            final int _cursorIndexOfBusinessHoursSunday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_sunday");
            // Image map for the venue's places.
            final ArrayMap<String, ArrayList<PlaceImageEntity>> _collectionImages = new ArrayMap<String, ArrayList<PlaceImageEntity>>();
            final ArrayMap<String, ArrayList<LocationHierarchyEntity>> _collectionLocationHierarchy = new ArrayMap<String, ArrayList<LocationHierarchyEntity>>();
            // Collects uuids for the child fetches.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfId);
              }
              // A venue with thousands of places produces thousands of keys here, which the fetch
              // methods split into batches of 999.
              if (_tmpKey != null && _collectionImages.get(_tmpKey) == null) {
                _collectionImages.put(_tmpKey, new ArrayList<PlaceImageEntity>());
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_1 != null && _collectionLocationHierarchy.get(_tmpKey_1) == null) {
                _collectionLocationHierarchy.put(_tmpKey_1, new ArrayList<LocationHierarchyEntity>());
              }
            }
            // Rewinds so the build loop starts at the first row.
            _cursor.moveToPosition(-1);
            // Fills the image lists for the whole venue.
            __fetchRelationshipplaceImageEntityAscomPointinsideFeedsPlaceImageEntity(_collectionImages);
            // Fills the hierarchy lists for the whole venue.
            __fetchRelationshiplocationHierarchyEntityAscomPointinsideFeedsLocationHierarchyEntity(_collectionLocationHierarchy);
            final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
            // Build pass over the same rows.
            while (_cursor.moveToNext()) {
              final PlaceEntity _tmpPlace;
              // The entity is null only when every column is NULL.
              if (_cursor.isNull(_cursorIndexOfZoneId) && _cursor.isNull(_cursorIndexOfShortVpu) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfWebsiteUrl) && _cursor.isNull(_cursorIndexOfTelephoneNumber) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLocationPixelX) && _cursor.isNull(_cursorIndexOfLocationPixelY) && _cursor.isNull(_cursorIndexOfPlaceType) && _cursor.isNull(_cursorIndexOfServiceType) && _cursor.isNull(_cursorIndexOfServiceTypeId) && _cursor.isNull(_cursorIndexOfPogName) && _cursor.isNull(_cursorIndexOfAisle) && _cursor.isNull(_cursorIndexOfBay) && _cursor.isNull(_cursorIndexOfCustomerData) && _cursor.isNull(_cursorIndexOfKeywords) && _cursor.isNull(_cursorIndexOfFlags) && _cursor.isNull(_cursorIndexOfVenueId) && _cursor.isNull(_cursorIndexOfServerAction) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfModifiedDate) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfETag) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfBusinessHoursMonday) && _cursor.isNull(_cursorIndexOfBusinessHoursTuesday) && _cursor.isNull(_cursorIndexOfBusinessHoursWednesday) && _cursor.isNull(_cursorIndexOfBusinessHoursThursday) && _cursor.isNull(_cursorIndexOfBusinessHoursFriday) && _cursor.isNull(_cursorIndexOfBusinessHoursSaturday) && _cursor.isNull(_cursorIndexOfBusinessHoursSunday)) {
                _tmpPlace = null;
              } else {
                final String _tmpZoneId;
                if (_cursor.isNull(_cursorIndexOfZoneId)) {
                  _tmpZoneId = null;
                } else {
                  _tmpZoneId = _cursor.getString(_cursorIndexOfZoneId);
                }
                final String _tmpShortVpu;
                if (_cursor.isNull(_cursorIndexOfShortVpu)) {
                  _tmpShortVpu = null;
                } else {
                  _tmpShortVpu = _cursor.getString(_cursorIndexOfShortVpu);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmpWebsiteUrl;
                if (_cursor.isNull(_cursorIndexOfWebsiteUrl)) {
                  _tmpWebsiteUrl = null;
                } else {
                  _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
                }
                final String _tmpTelephoneNumber;
                if (_cursor.isNull(_cursorIndexOfTelephoneNumber)) {
                  _tmpTelephoneNumber = null;
                } else {
                  _tmpTelephoneNumber = _cursor.getString(_cursorIndexOfTelephoneNumber);
                }
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                final float _tmpLocationPixelX;
                _tmpLocationPixelX = _cursor.getFloat(_cursorIndexOfLocationPixelX);
                final float _tmpLocationPixelY;
                _tmpLocationPixelY = _cursor.getFloat(_cursorIndexOfLocationPixelY);
                final PlaceEntity.PlaceType _tmpPlaceType;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfPlaceType);
                _tmpPlaceType = PlaceTypeConverter.fromOrdinal(_tmp);
                final String _tmpServiceType;
                if (_cursor.isNull(_cursorIndexOfServiceType)) {
                  _tmpServiceType = null;
                } else {
                  _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
                }
                final String _tmpServiceTypeId;
                if (_cursor.isNull(_cursorIndexOfServiceTypeId)) {
                  _tmpServiceTypeId = null;
                } else {
                  _tmpServiceTypeId = _cursor.getString(_cursorIndexOfServiceTypeId);
                }
                final String _tmpPogName;
                if (_cursor.isNull(_cursorIndexOfPogName)) {
                  _tmpPogName = null;
                } else {
                  _tmpPogName = _cursor.getString(_cursorIndexOfPogName);
                }
                final String _tmpAisle;
                if (_cursor.isNull(_cursorIndexOfAisle)) {
                  _tmpAisle = null;
                } else {
                  _tmpAisle = _cursor.getString(_cursorIndexOfAisle);
                }
                final String _tmpBay;
                if (_cursor.isNull(_cursorIndexOfBay)) {
                  _tmpBay = null;
                } else {
                  _tmpBay = _cursor.getString(_cursorIndexOfBay);
                }
                final String _tmpVenueId;
                if (_cursor.isNull(_cursorIndexOfVenueId)) {
                  _tmpVenueId = null;
                } else {
                  _tmpVenueId = _cursor.getString(_cursorIndexOfVenueId);
                }
                final BaseEntity.ServerAction _tmpServerAction;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfServerAction);
                _tmpServerAction = ServerActionConverter.fromOrdinal(_tmp_1);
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
                final BusinessHours _tmpBusinessHours;
                if (_cursor.isNull(_cursorIndexOfBusinessHoursMonday) && _cursor.isNull(_cursorIndexOfBusinessHoursTuesday) && _cursor.isNull(_cursorIndexOfBusinessHoursWednesday) && _cursor.isNull(_cursorIndexOfBusinessHoursThursday) && _cursor.isNull(_cursorIndexOfBusinessHoursFriday) && _cursor.isNull(_cursorIndexOfBusinessHoursSaturday) && _cursor.isNull(_cursorIndexOfBusinessHoursSunday)) {
                  _tmpBusinessHours = null;
                } else {
                  final String _tmpMonday;
                  if (_cursor.isNull(_cursorIndexOfBusinessHoursMonday)) {
                    _tmpMonday = null;
                  } else {
                    _tmpMonday = _cursor.getString(_cursorIndexOfBusinessHoursMonday);
                  }
                  final String _tmpTuesday;
                  if (_cursor.isNull(_cursorIndexOfBusinessHoursTuesday)) {
                    _tmpTuesday = null;
                  } else {
                    _tmpTuesday = _cursor.getString(_cursorIndexOfBusinessHoursTuesday);
                  }
                  final String _tmpWednesday;
                  if (_cursor.isNull(_cursorIndexOfBusinessHoursWednesday)) {
                    _tmpWednesday = null;
                  } else {
                    _tmpWednesday = _cursor.getString(_cursorIndexOfBusinessHoursWednesday);
                  }
                  final String _tmpThursday;
                  if (_cursor.isNull(_cursorIndexOfBusinessHoursThursday)) {
                    _tmpThursday = null;
                  } else {
                    _tmpThursday = _cursor.getString(_cursorIndexOfBusinessHoursThursday);
                  }
                  final String _tmpFriday;
                  if (_cursor.isNull(_cursorIndexOfBusinessHoursFriday)) {
                    _tmpFriday = null;
                  } else {
                    _tmpFriday = _cursor.getString(_cursorIndexOfBusinessHoursFriday);
                  }
                  final String _tmpSaturday;
                  if (_cursor.isNull(_cursorIndexOfBusinessHoursSaturday)) {
                    _tmpSaturday = null;
                  } else {
                    _tmpSaturday = _cursor.getString(_cursorIndexOfBusinessHoursSaturday);
                  }
                  final String _tmpSunday;
                  if (_cursor.isNull(_cursorIndexOfBusinessHoursSunday)) {
                    _tmpSunday = null;
                  } else {
                    _tmpSunday = _cursor.getString(_cursorIndexOfBusinessHoursSunday);
                  }
                  _tmpBusinessHours = new BusinessHours(_tmpMonday,_tmpTuesday,_tmpWednesday,_tmpThursday,_tmpFriday,_tmpSaturday,_tmpSunday);
                }
                // Entity reconstruction, identical in steps to the other readers.
                _tmpPlace = new PlaceEntity(_tmpId,_tmpName,_tmpDescription,_tmpWebsiteUrl,_tmpTelephoneNumber,_tmpModifiedDate,_tmpCreatedDate,_tmpETag,_tmpServerAction,_tmpVenueId,_tmpZoneId,_tmpLatitude,_tmpLongitude,_tmpLocationPixelX,_tmpLocationPixelY,_tmpPlaceType,_tmpServiceType,_tmpServiceTypeId,_tmpPogName,_tmpAisle,_tmpBay,_tmpShortVpu);
                final String _tmpCustomerData;
                if (_cursor.isNull(_cursorIndexOfCustomerData)) {
                  _tmpCustomerData = null;
                } else {
                  _tmpCustomerData = _cursor.getString(_cursorIndexOfCustomerData);
                }
                _tmpPlace.customerData = CustDataTypeConverter.fromString(_tmpCustomerData);
                final String _tmpKeywords;
                if (_cursor.isNull(_cursorIndexOfKeywords)) {
                  _tmpKeywords = null;
                } else {
                  _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
                }
                _tmpPlace.setKeywords(StringArrayTypeConverter.fromStringJoin(_tmpKeywords));
                final String _tmpFlags;
                if (_cursor.isNull(_cursorIndexOfFlags)) {
                  _tmpFlags = null;
                } else {
                  _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
                }
                _tmpPlace.setFlags(StringArrayTypeConverter.fromStringJoin(_tmpFlags));
                _tmpPlace.setBusinessHours(_tmpBusinessHours);
              }
              // Looks up images by the row's uuid.
              final ArrayList<PlaceImageEntity> _tmpImagesCollection;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_2;
                _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
                _tmpImagesCollection = _collectionImages.get(_tmpKey_2);
              } else {
                _tmpImagesCollection = null;
              }
              // An empty list is used when nothing was found.
              final ArrayList<PlaceImageEntity> _tmpImagesInner = _tmpImagesCollection != null ? _tmpImagesCollection : new ArrayList<PlaceImageEntity>();
              final ArrayList<LocationHierarchyEntity> _tmpLocationHierarchyCollection;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_3;
                _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
                _tmpLocationHierarchyCollection = _collectionLocationHierarchy.get(_tmpKey_3);
              } else {
                _tmpLocationHierarchyCollection = null;
              }
              // An empty hierarchy list is used when nothing was found.
              final ArrayList<LocationHierarchyEntity> _tmpLocationHierarchyInner = _tmpLocationHierarchyCollection != null ? _tmpLocationHierarchyCollection : new ArrayList<LocationHierarchyEntity>();
              // Place assembly with both child lists attached.
              final Place _item = new Place(_tmpPlace);
              _item.images=_tmpImagesInner;
              _item.locationHierarchy=_tmpLocationHierarchyInner;
              _result.add(_item);
            }
            // Commits once the list is complete.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Ends the transaction in every case.
          __db.endTransaction();
        }
      }

      // Releases the venue statement only when this Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable list of the venue's places whose uuid is in places. The venue placeholder is fixed
   * at position 1, and the uuid list follows from position 2.
   */
  @Override
  public LiveData<List<Place>> getPlacesForVenue(final String vpu, final List<String> places) {
    // The SQL is assembled at call time because the IN list varies in length.
    final StringBuilder _stringBuilder = SqlStrings.newStringBuilder();
    // The venue test comes first in the WHERE clause, so places from other venues are excluded
    // even when their uuid is listed.
    _stringBuilder.append("SELECT * from place_entity WHERE venue_uuid = ");
    // The venue placeholder is appended as a separate piece so that the IN list can follow it.
    _stringBuilder.append("?");
    _stringBuilder.append(" AND uuid IN (");
    // places must not be null, because size() is called on it. Its size sets the number of IN
    // placeholders.
    final int _inputSize = places.size();
    // One placeholder per uuid in the list.
    SqlStrings.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One fixed venue argument plus one per uuid. For three uuids, that makes four arguments in
    // total.
    final int _argCount = 1 + _inputSize;
    final SqlQuery _statement = SqlQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The venue is bound at index 1, before the list.
    if (vpu == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vpu);
    }
    // The list starts at 2 because position 1 holds the venue.
    _argIndex = 2;
    // A null uuid is bound as NULL and matches no row. A uuid of a place in another venue is
    // removed by the venue test.
    for (String _item : places) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Recomputes on any change to the three tables, with the bindings made at call time.
    return __db.getInvalidationTracker().createLiveData(new String[]{"place_image_entity","location_hierarchy_entity","place_entity"}, true, new Callable<List<Place>>() {
      @Override
      public List<Place> call() throws Exception {
        // Single transaction for the filtered read and its children.
        __db.beginTransaction();
        try {
          // At most one row per listed uuid that exists in the venue, assuming uuid values are
          // distinct in the table.
          final Cursor _cursor = DbQueries.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfZoneId = CursorColumns.getColumnIndexOrThrow(_cursor, "zone_uuid");
            final int _cursorIndexOfShortVpu = CursorColumns.getColumnIndexOrThrow(_cursor, "shortvpu");
            final int _cursorIndexOfDescription = CursorColumns.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfWebsiteUrl = CursorColumns.getColumnIndexOrThrow(_cursor, "website");
            final int _cursorIndexOfTelephoneNumber = CursorColumns.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfLatitude = CursorColumns.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorColumns.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfLocationPixelX = CursorColumns.getColumnIndexOrThrow(_cursor, "location_pixel_x");
            final int _cursorIndexOfLocationPixelY = CursorColumns.getColumnIndexOrThrow(_cursor, "location_pixel_y");
            final int _cursorIndexOfPlaceType = CursorColumns.getColumnIndexOrThrow(_cursor, "place_type");
            final int _cursorIndexOfServiceType = CursorColumns.getColumnIndexOrThrow(_cursor, "service_type");
            final int _cursorIndexOfServiceTypeId = CursorColumns.getColumnIndexOrThrow(_cursor, "service_type_id");
            final int _cursorIndexOfPogName = CursorColumns.getColumnIndexOrThrow(_cursor, "pog_name");
            final int _cursorIndexOfAisle = CursorColumns.getColumnIndexOrThrow(_cursor, "aisle");
            final int _cursorIndexOfBay = CursorColumns.getColumnIndexOrThrow(_cursor, "bay");
            final int _cursorIndexOfCustomerData = CursorColumns.getColumnIndexOrThrow(_cursor, "custdata");
            final int _cursorIndexOfKeywords = CursorColumns.getColumnIndexOrThrow(_cursor, "keywords");
            final int _cursorIndexOfFlags = CursorColumns.getColumnIndexOrThrow(_cursor, "flags");
            final int _cursorIndexOfVenueId = CursorColumns.getColumnIndexOrThrow(_cursor, "venue_uuid");
            final int _cursorIndexOfServerAction = CursorColumns.getColumnIndexOrThrow(_cursor, "server_action");
            final int _cursorIndexOfId = CursorColumns.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfModifiedDate = CursorColumns.getColumnIndexOrThrow(_cursor, "modified_date");
            final int _cursorIndexOfCreatedDate = CursorColumns.getColumnIndexOrThrow(_cursor, "created_date");
            final int _cursorIndexOfETag = CursorColumns.getColumnIndexOrThrow(_cursor, "etag");
            final int _cursorIndexOfName = CursorColumns.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfBusinessHoursMonday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_monday");
            final int _cursorIndexOfBusinessHoursTuesday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_tuesday");
            final int _cursorIndexOfBusinessHoursWednesday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_wednesday");
            final int _cursorIndexOfBusinessHoursThursday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_thursday");
            final int _cursorIndexOfBusinessHoursFriday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_friday");
            final int _cursorIndexOfBusinessHoursSaturday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_saturday");
            final int _cursorIndexOfBusinessHoursSunday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_sunday");
            // Keyed by uuid, matching the filter.
            final ArrayMap<String, ArrayList<PlaceImageEntity>> _collectionImages = new ArrayMap<String, ArrayList<PlaceImageEntity>>();
            final ArrayMap<String, ArrayList<LocationHierarchyEntity>> _collectionLocationHierarchy = new ArrayMap<String, ArrayList<LocationHierarchyEntity>>();
            // Collects uuids; at most as many as were requested.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey != null && _collectionImages.get(_tmpKey) == null) {
                _collectionImages.put(_tmpKey, new ArrayList<PlaceImageEntity>());
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_1 != null && _collectionLocationHierarchy.get(_tmpKey_1) == null) {
                _collectionLocationHierarchy.put(_tmpKey_1, new ArrayList<LocationHierarchyEntity>());
              }
            }
            // Rewinds before building the Places.
            _cursor.moveToPosition(-1);
            // Fills the image lists for the requested places.
            __fetchRelationshipplaceImageEntityAscomPointinsideFeedsPlaceImageEntity(_collectionImages);
            // Fills the hierarchy lists for the requested places.
            __fetchRelationshiplocationHierarchyEntityAscomPointinsideFeedsLocationHierarchyEntity(_collectionLocationHierarchy);
            // One slot per returned row.
            final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
            // Row order follows SQLite, not the order of the places argument.
            while (_cursor.moveToNext()) {
              final PlaceEntity _tmpPlace;
              // The entity is null only when all columns are NULL.
              if (_cursor.isNull(_cursorIndexOfZoneId) && _cursor.isNull(_cursorIndexOfShortVpu) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfWebsiteUrl) && _cursor.isNull(_cursorIndexOfTelephoneNumber) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLocationPixelX) && _cursor.isNull(_cursorIndexOfLocationPixelY) && _cursor.isNull(_cursorIndexOfPlaceType) && _cursor.isNull(_cursorIndexOfServiceType) && _cursor.isNull(_cursorIndexOfServiceTypeId) && _cursor.isNull(_cursorIndexOfPogName) && _cursor.isNull(_cursorIndexOfAisle) && _cursor.isNull(_cursorIndexOfBay) && _cursor.isNull(_cursorIndexOfCustomerData) && _cursor.isNull(_cursorIndexOfKeywords) && _cursor.isNull(_cursorIndexOfFlags) && _cursor.isNull(_cursorIndexOfVenueId) && _cursor.isNull(_cursorIndexOfServerAction) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfModifiedDate) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfETag) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfBusinessHoursMonday) && _cursor.isNull(_cursorIndexOfBusinessHoursTuesday) && _cursor.isNull(_cursorIndexOfBusinessHoursWednesday) && _cursor.isNull(_cursorIndexOfBusinessHoursThursday) && _cursor.isNull(_cursorIndexOfBusinessHoursFriday) && _cursor.isNull(_cursorIndexOfBusinessHoursSaturday) && _cursor.isNull(_cursorIndexOfBusinessHoursSunday)) {
                _tmpPlace = null;
              } else {
                final String _tmpZoneId;
                if (_cursor.isNull(_cursorIndexOfZoneId)) {
                  _tmpZoneId = null;
                } else {
                  _tmpZoneId = _cursor.getString(_cursorIndexOfZoneId);
                }
                final String _tmpShortVpu;
                if (_cursor.isNull(_cursorIndexOfShortVpu)) {
                  _tmpShortVpu = null;
                } else {
                  _tmpShortVpu = _cursor.getString(_cursorIndexOfShortVpu);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmpWebsiteUrl;
                if (_cursor.isNull(_cursorIndexOfWebsiteUrl)) {
                  _tmpWebsiteUrl = null;
                } else {
                  _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
                }
                final String _tmpTelephoneNumber;
                if (_cursor.isNull(_cursorIndexOfTelephoneNumber)) {
                  _tmpTelephoneNumber = null;
                } else {
                  _tmpTelephoneNumber = _cursor.getString(_cursorIndexOfTelephoneNumber);
                }
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                final float _tmpLocationPixelX;
                _tmpLocationPixelX = _cursor.getFloat(_cursorIndexOfLocationPixelX);
                final float _tmpLocationPixelY;
                _tmpLocationPixelY = _cursor.getFloat(_cursorIndexOfLocationPixelY);
                final PlaceEntity.PlaceType _tmpPlaceType;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfPlaceType);
                _tmpPlaceType = PlaceTypeConverter.fromOrdinal(_tmp);
                final String _tmpServiceType;
                if (_cursor.isNull(_cursorIndexOfServiceType)) {
                  _tmpServiceType = null;
                } else {
                  _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
                }
                final String _tmpServiceTypeId;
                if (_cursor.isNull(_cursorIndexOfServiceTypeId)) {
                  _tmpServiceTypeId = null;
                } else {
                  _tmpServiceTypeId = _cursor.getString(_cursorIndexOfServiceTypeId);
                }
                final String _tmpPogName;
                if (_cursor.isNull(_cursorIndexOfPogName)) {
                  _tmpPogName = null;
                } else {
                  _tmpPogName = _cursor.getString(_cursorIndexOfPogName);
                }
                final String _tmpAisle;
                if (_cursor.isNull(_cursorIndexOfAisle)) {
                  _tmpAisle = null;
                } else {
                  _tmpAisle = _cursor.getString(_cursorIndexOfAisle);
                }
                final String _tmpBay;
                if (_cursor.isNull(_cursorIndexOfBay)) {
                  _tmpBay = null;
                } else {
                  _tmpBay = _cursor.getString(_cursorIndexOfBay);
                }
                final String _tmpVenueId;
                if (_cursor.isNull(_cursorIndexOfVenueId)) {
                  _tmpVenueId = null;
                } else {
                  _tmpVenueId = _cursor.getString(_cursorIndexOfVenueId);
                }
                final BaseEntity.ServerAction _tmpServerAction;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfServerAction);
                _tmpServerAction = ServerActionConverter.fromOrdinal(_tmp_1);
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
                final BusinessHours _tmpBusinessHours;
                if (_cursor.isNull(_cursorIndexOfBusinessHoursMonday) && _cursor.isNull(_cursorIndexOfBusinessHoursTuesday) && _cursor.isNull(_cursorIndexOfBusinessHoursWednesday) && _cursor.isNull(_cursorIndexOfBusinessHoursThursday) && _cursor.isNull(_cursorIndexOfBusinessHoursFriday) && _cursor.isNull(_cursorIndexOfBusinessHoursSaturday) && _cursor.isNull(_cursorIndexOfBusinessHoursSunday)) {
                  _tmpBusinessHours = null;
                } else {
                  final String _tmpMonday;
                  if (_cursor.isNull(_cursorIndexOfBusinessHoursMonday)) {
                    _tmpMonday = null;
                  } else {
                    _tmpMonday = _cursor.getString(_cursorIndexOfBusinessHoursMonday);
                  }
                  final String _tmpTuesday;
                  if (_cursor.isNull(_cursorIndexOfBusinessHoursTuesday)) {
                    _tmpTuesday = null;
                  } else {
                    _tmpTuesday = _cursor.getString(_cursorIndexOfBusinessHoursTuesday);
                  }
                  final String _tmpWednesday;
                  if (_cursor.isNull(_cursorIndexOfBusinessHoursWednesday)) {
                    _tmpWednesday = null;
                  } else {
                    _tmpWednesday = _cursor.getString(_cursorIndexOfBusinessHoursWednesday);
                  }
                  final String _tmpThursday;
                  if (_cursor.isNull(_cursorIndexOfBusinessHoursThursday)) {
                    _tmpThursday = null;
                  } else {
                    _tmpThursday = _cursor.getString(_cursorIndexOfBusinessHoursThursday);
                  }
                  final String _tmpFriday;
                  if (_cursor.isNull(_cursorIndexOfBusinessHoursFriday)) {
                    _tmpFriday = null;
                  } else {
                    _tmpFriday = _cursor.getString(_cursorIndexOfBusinessHoursFriday);
                  }
                  final String _tmpSaturday;
                  if (_cursor.isNull(_cursorIndexOfBusinessHoursSaturday)) {
                    _tmpSaturday = null;
                  } else {
                    _tmpSaturday = _cursor.getString(_cursorIndexOfBusinessHoursSaturday);
                  }
                  final String _tmpSunday;
                  if (_cursor.isNull(_cursorIndexOfBusinessHoursSunday)) {
                    _tmpSunday = null;
                  } else {
                    _tmpSunday = _cursor.getString(_cursorIndexOfBusinessHoursSunday);
                  }
                  _tmpBusinessHours = new BusinessHours(_tmpMonday,_tmpTuesday,_tmpWednesday,_tmpThursday,_tmpFriday,_tmpSaturday,_tmpSunday);
                }
                // Constructs the entity and then sets the properties not passed to the
                // constructor.
                _tmpPlace = new PlaceEntity(_tmpId,_tmpName,_tmpDescription,_tmpWebsiteUrl,_tmpTelephoneNumber,_tmpModifiedDate,_tmpCreatedDate,_tmpETag,_tmpServerAction,_tmpVenueId,_tmpZoneId,_tmpLatitude,_tmpLongitude,_tmpLocationPixelX,_tmpLocationPixelY,_tmpPlaceType,_tmpServiceType,_tmpServiceTypeId,_tmpPogName,_tmpAisle,_tmpBay,_tmpShortVpu);
                final String _tmpCustomerData;
                if (_cursor.isNull(_cursorIndexOfCustomerData)) {
                  _tmpCustomerData = null;
                } else {
                  _tmpCustomerData = _cursor.getString(_cursorIndexOfCustomerData);
                }
                _tmpPlace.customerData = CustDataTypeConverter.fromString(_tmpCustomerData);
                final String _tmpKeywords;
                if (_cursor.isNull(_cursorIndexOfKeywords)) {
                  _tmpKeywords = null;
                } else {
                  _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
                }
                _tmpPlace.setKeywords(StringArrayTypeConverter.fromStringJoin(_tmpKeywords));
                final String _tmpFlags;
                if (_cursor.isNull(_cursorIndexOfFlags)) {
                  _tmpFlags = null;
                } else {
                  _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
                }
                _tmpPlace.setFlags(StringArrayTypeConverter.fromStringJoin(_tmpFlags));
                _tmpPlace.setBusinessHours(_tmpBusinessHours);
              }
              // Image lookup by uuid.
              final ArrayList<PlaceImageEntity> _tmpImagesCollection;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_2;
                _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
                _tmpImagesCollection = _collectionImages.get(_tmpKey_2);
              } else {
                _tmpImagesCollection = null;
              }
              // Non-null image list.
              final ArrayList<PlaceImageEntity> _tmpImagesInner = _tmpImagesCollection != null ? _tmpImagesCollection : new ArrayList<PlaceImageEntity>();
              final ArrayList<LocationHierarchyEntity> _tmpLocationHierarchyCollection;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_3;
                _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
                _tmpLocationHierarchyCollection = _collectionLocationHierarchy.get(_tmpKey_3);
              } else {
                _tmpLocationHierarchyCollection = null;
              }
              // Non-null hierarchy list.
              final ArrayList<LocationHierarchyEntity> _tmpLocationHierarchyInner = _tmpLocationHierarchyCollection != null ? _tmpLocationHierarchyCollection : new ArrayList<LocationHierarchyEntity>();
              // The Place is named _item_1 so it does not clash with the binding loop's _item in
              // the enclosing method.
              final Place _item_1 = new Place(_tmpPlace);
              _item_1.images=_tmpImagesInner;
              _item_1.locationHierarchy=_tmpLocationHierarchyInner;
              _result.add(_item_1);
            }
            // Commits after the full list is built.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Ends the transaction in all cases.
          __db.endTransaction();
        }
      }

      // Deferred release of the statement bound in getPlacesForVenue.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads a single Place by uuid on the calling thread, with its images and hierarchy. Returns
   * null when no row matches.
   */
  @Override
  public Place getPlace(final String uuid) {
    // LIMIT 1 caps the cursor at one row, so the collection pass registers at most one uuid.
    final String _sql = "SELECT * from place_entity WHERE uuid = ? LIMIT 1";
    // One argument, the uuid.
    final SqlQuery _statement = SqlQuery.acquire(_sql, 1);
    // A null uuid is bound as NULL, matches nothing, and leads to a null result.
    if (uuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, uuid);
    }
    // Same guard as the other blocking reads, before the transaction opens.
    __db.assertNotSuspendingTransaction();
    // A transaction is opened so the place row and its child rows are read from one state of the
    // database.
    __db.beginTransaction();
    try {
      // At most one row is returned, because of the limit.
      final Cursor _cursor = DbQueries.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfZoneId = CursorColumns.getColumnIndexOrThrow(_cursor, "zone_uuid");
        final int _cursorIndexOfShortVpu = CursorColumns.getColumnIndexOrThrow(_cursor, "shortvpu");
        final int _cursorIndexOfDescription = CursorColumns.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfWebsiteUrl = CursorColumns.getColumnIndexOrThrow(_cursor, "website");
        final int _cursorIndexOfTelephoneNumber = CursorColumns.getColumnIndexOrThrow(_cursor, "phone");
        final int _cursorIndexOfLatitude = CursorColumns.getColumnIndexOrThrow(_cursor, "latitude");
        final int _cursorIndexOfLongitude = CursorColumns.getColumnIndexOrThrow(_cursor, "longitude");
        final int _cursorIndexOfLocationPixelX = CursorColumns.getColumnIndexOrThrow(_cursor, "location_pixel_x");
        final int _cursorIndexOfLocationPixelY = CursorColumns.getColumnIndexOrThrow(_cursor, "location_pixel_y");
        final int _cursorIndexOfPlaceType = CursorColumns.getColumnIndexOrThrow(_cursor, "place_type");
        final int _cursorIndexOfServiceType = CursorColumns.getColumnIndexOrThrow(_cursor, "service_type");
        final int _cursorIndexOfServiceTypeId = CursorColumns.getColumnIndexOrThrow(_cursor, "service_type_id");
        final int _cursorIndexOfPogName = CursorColumns.getColumnIndexOrThrow(_cursor, "pog_name");
        final int _cursorIndexOfAisle = CursorColumns.getColumnIndexOrThrow(_cursor, "aisle");
        final int _cursorIndexOfBay = CursorColumns.getColumnIndexOrThrow(_cursor, "bay");
        final int _cursorIndexOfCustomerData = CursorColumns.getColumnIndexOrThrow(_cursor, "custdata");
        final int _cursorIndexOfKeywords = CursorColumns.getColumnIndexOrThrow(_cursor, "keywords");
        final int _cursorIndexOfFlags = CursorColumns.getColumnIndexOrThrow(_cursor, "flags");
        final int _cursorIndexOfVenueId = CursorColumns.getColumnIndexOrThrow(_cursor, "venue_uuid");
        final int _cursorIndexOfServerAction = CursorColumns.getColumnIndexOrThrow(_cursor, "server_action");
        final int _cursorIndexOfId = CursorColumns.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfModifiedDate = CursorColumns.getColumnIndexOrThrow(_cursor, "modified_date");
        final int _cursorIndexOfCreatedDate = CursorColumns.getColumnIndexOrThrow(_cursor, "created_date");
        final int _cursorIndexOfETag = CursorColumns.getColumnIndexOrThrow(_cursor, "etag");
        final int _cursorIndexOfName = CursorColumns.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfBusinessHoursMonday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_monday");
        final int _cursorIndexOfBusinessHoursTuesday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_tuesday");
        final int _cursorIndexOfBusinessHoursWednesday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_wednesday");
        final int _cursorIndexOfBusinessHoursThursday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_thursday");
        final int _cursorIndexOfBusinessHoursFriday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_friday");
        final int _cursorIndexOfBusinessHoursSaturday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_saturday");
        final int _cursorIndexOfBusinessHoursSunday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_sunday");
        // Holds at most one entry, for the single matched uuid.
        final ArrayMap<String, ArrayList<PlaceImageEntity>> _collectionImages = new ArrayMap<String, ArrayList<PlaceImageEntity>>();
        final ArrayMap<String, ArrayList<LocationHierarchyEntity>> _collectionLocationHierarchy = new ArrayMap<String, ArrayList<LocationHierarchyEntity>>();
        // Registers the uuid of the single row, if any.
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getString(_cursorIndexOfId);
          }
          if (_tmpKey != null && _collectionImages.get(_tmpKey) == null) {
            _collectionImages.put(_tmpKey, new ArrayList<PlaceImageEntity>());
          }
          final String _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          }
          if (_tmpKey_1 != null && _collectionLocationHierarchy.get(_tmpKey_1) == null) {
            _collectionLocationHierarchy.put(_tmpKey_1, new ArrayList<LocationHierarchyEntity>());
          }
        }
        // Returns the cursor to before its first row after the collection pass.
        _cursor.moveToPosition(-1);
        // Fetches images for the one place, in a single small IN query.
        __fetchRelationshipplaceImageEntityAscomPointinsideFeedsPlaceImageEntity(_collectionImages);
        // Fetches the hierarchy for the one place.
        __fetchRelationshiplocationHierarchyEntityAscomPointinsideFeedsLocationHierarchyEntity(_collectionLocationHierarchy);
        // Assigned on both branches below, so it is either a Place or null.
        final Place _result;
        // moveToFirst fails only when no row matched, and the result is then null rather than an
        // empty Place.
        if (_cursor.moveToFirst()) {
          final PlaceEntity _tmpPlace;
          // A null entity results only when every column of the row is NULL.
          if (_cursor.isNull(_cursorIndexOfZoneId) && _cursor.isNull(_cursorIndexOfShortVpu) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfWebsiteUrl) && _cursor.isNull(_cursorIndexOfTelephoneNumber) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLocationPixelX) && _cursor.isNull(_cursorIndexOfLocationPixelY) && _cursor.isNull(_cursorIndexOfPlaceType) && _cursor.isNull(_cursorIndexOfServiceType) && _cursor.isNull(_cursorIndexOfServiceTypeId) && _cursor.isNull(_cursorIndexOfPogName) && _cursor.isNull(_cursorIndexOfAisle) && _cursor.isNull(_cursorIndexOfBay) && _cursor.isNull(_cursorIndexOfCustomerData) && _cursor.isNull(_cursorIndexOfKeywords) && _cursor.isNull(_cursorIndexOfFlags) && _cursor.isNull(_cursorIndexOfVenueId) && _cursor.isNull(_cursorIndexOfServerAction) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfModifiedDate) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfETag) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfBusinessHoursMonday) && _cursor.isNull(_cursorIndexOfBusinessHoursTuesday) && _cursor.isNull(_cursorIndexOfBusinessHoursWednesday) && _cursor.isNull(_cursorIndexOfBusinessHoursThursday) && _cursor.isNull(_cursorIndexOfBusinessHoursFriday) && _cursor.isNull(_cursorIndexOfBusinessHoursSaturday) && _cursor.isNull(_cursorIndexOfBusinessHoursSunday)) {
            _tmpPlace = null;
          } else {
            final String _tmpZoneId;
            if (_cursor.isNull(_cursorIndexOfZoneId)) {
              _tmpZoneId = null;
            } else {
              _tmpZoneId = _cursor.getString(_cursorIndexOfZoneId);
            }
            final String _tmpShortVpu;
            if (_cursor.isNull(_cursorIndexOfShortVpu)) {
              _tmpShortVpu = null;
            } else {
              _tmpShortVpu = _cursor.getString(_cursorIndexOfShortVpu);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpWebsiteUrl;
            if (_cursor.isNull(_cursorIndexOfWebsiteUrl)) {
              _tmpWebsiteUrl = null;
            } else {
              _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
            }
            final String _tmpTelephoneNumber;
            if (_cursor.isNull(_cursorIndexOfTelephoneNumber)) {
              _tmpTelephoneNumber = null;
            } else {
              _tmpTelephoneNumber = _cursor.getString(_cursorIndexOfTelephoneNumber);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final float _tmpLocationPixelX;
            _tmpLocationPixelX = _cursor.getFloat(_cursorIndexOfLocationPixelX);
            final float _tmpLocationPixelY;
            _tmpLocationPixelY = _cursor.getFloat(_cursorIndexOfLocationPixelY);
            final PlaceEntity.PlaceType _tmpPlaceType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPlaceType);
            _tmpPlaceType = PlaceTypeConverter.fromOrdinal(_tmp);
            final String _tmpServiceType;
            if (_cursor.isNull(_cursorIndexOfServiceType)) {
              _tmpServiceType = null;
            } else {
              _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
            }
            final String _tmpServiceTypeId;
            if (_cursor.isNull(_cursorIndexOfServiceTypeId)) {
              _tmpServiceTypeId = null;
            } else {
              _tmpServiceTypeId = _cursor.getString(_cursorIndexOfServiceTypeId);
            }
            final String _tmpPogName;
            if (_cursor.isNull(_cursorIndexOfPogName)) {
              _tmpPogName = null;
            } else {
              _tmpPogName = _cursor.getString(_cursorIndexOfPogName);
            }
            final String _tmpAisle;
            if (_cursor.isNull(_cursorIndexOfAisle)) {
              _tmpAisle = null;
            } else {
              _tmpAisle = _cursor.getString(_cursorIndexOfAisle);
            }
            final String _tmpBay;
            if (_cursor.isNull(_cursorIndexOfBay)) {
              _tmpBay = null;
            } else {
              _tmpBay = _cursor.getString(_cursorIndexOfBay);
            }
            final String _tmpVenueId;
            if (_cursor.isNull(_cursorIndexOfVenueId)) {
              _tmpVenueId = null;
            } else {
              _tmpVenueId = _cursor.getString(_cursorIndexOfVenueId);
            }
            final BaseEntity.ServerAction _tmpServerAction;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfServerAction);
            _tmpServerAction = ServerActionConverter.fromOrdinal(_tmp_1);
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
            final BusinessHours _tmpBusinessHours;
            if (_cursor.isNull(_cursorIndexOfBusinessHoursMonday) && _cursor.isNull(_cursorIndexOfBusinessHoursTuesday) && _cursor.isNull(_cursorIndexOfBusinessHoursWednesday) && _cursor.isNull(_cursorIndexOfBusinessHoursThursday) && _cursor.isNull(_cursorIndexOfBusinessHoursFriday) && _cursor.isNull(_cursorIndexOfBusinessHoursSaturday) && _cursor.isNull(_cursorIndexOfBusinessHoursSunday)) {
              _tmpBusinessHours = null;
            } else {
              final String _tmpMonday;
              if (_cursor.isNull(_cursorIndexOfBusinessHoursMonday)) {
                _tmpMonday = null;
              } else {
                _tmpMonday = _cursor.getString(_cursorIndexOfBusinessHoursMonday);
              }
              final String _tmpTuesday;
              if (_cursor.isNull(_cursorIndexOfBusinessHoursTuesday)) {
                _tmpTuesday = null;
              } else {
                _tmpTuesday = _cursor.getString(_cursorIndexOfBusinessHoursTuesday);
              }
              final String _tmpWednesday;
              if (_cursor.isNull(_cursorIndexOfBusinessHoursWednesday)) {
                _tmpWednesday = null;
              } else {
                _tmpWednesday = _cursor.getString(_cursorIndexOfBusinessHoursWednesday);
              }
              final String _tmpThursday;
              if (_cursor.isNull(_cursorIndexOfBusinessHoursThursday)) {
                _tmpThursday = null;
              } else {
                _tmpThursday = _cursor.getString(_cursorIndexOfBusinessHoursThursday);
              }
              final String _tmpFriday;
              if (_cursor.isNull(_cursorIndexOfBusinessHoursFriday)) {
                _tmpFriday = null;
              } else {
                _tmpFriday = _cursor.getString(_cursorIndexOfBusinessHoursFriday);
              }
              final String _tmpSaturday;
              if (_cursor.isNull(_cursorIndexOfBusinessHoursSaturday)) {
                _tmpSaturday = null;
              } else {
                _tmpSaturday = _cursor.getString(_cursorIndexOfBusinessHoursSaturday);
              }
              final String _tmpSunday;
              if (_cursor.isNull(_cursorIndexOfBusinessHoursSunday)) {
                _tmpSunday = null;
              } else {
                _tmpSunday = _cursor.getString(_cursorIndexOfBusinessHoursSunday);
              }
              _tmpBusinessHours = new BusinessHours(_tmpMonday,_tmpTuesday,_tmpWednesday,_tmpThursday,_tmpFriday,_tmpSaturday,_tmpSunday);
            }
            // Rebuilds the entity from the row and then sets custdata, keywords, flags and hours.
            _tmpPlace = new PlaceEntity(_tmpId,_tmpName,_tmpDescription,_tmpWebsiteUrl,_tmpTelephoneNumber,_tmpModifiedDate,_tmpCreatedDate,_tmpETag,_tmpServerAction,_tmpVenueId,_tmpZoneId,_tmpLatitude,_tmpLongitude,_tmpLocationPixelX,_tmpLocationPixelY,_tmpPlaceType,_tmpServiceType,_tmpServiceTypeId,_tmpPogName,_tmpAisle,_tmpBay,_tmpShortVpu);
            final String _tmpCustomerData;
            if (_cursor.isNull(_cursorIndexOfCustomerData)) {
              _tmpCustomerData = null;
            } else {
              _tmpCustomerData = _cursor.getString(_cursorIndexOfCustomerData);
            }
            _tmpPlace.customerData = CustDataTypeConverter.fromString(_tmpCustomerData);
            final String _tmpKeywords;
            if (_cursor.isNull(_cursorIndexOfKeywords)) {
              _tmpKeywords = null;
            } else {
              _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
            }
            _tmpPlace.setKeywords(StringArrayTypeConverter.fromStringJoin(_tmpKeywords));
            final String _tmpFlags;
            if (_cursor.isNull(_cursorIndexOfFlags)) {
              _tmpFlags = null;
            } else {
              _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
            }
            _tmpPlace.setFlags(StringArrayTypeConverter.fromStringJoin(_tmpFlags));
            _tmpPlace.setBusinessHours(_tmpBusinessHours);
          }
          // Looks up the images of the single place.
          final ArrayList<PlaceImageEntity> _tmpImagesCollection;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final String _tmpKey_2;
            _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
            _tmpImagesCollection = _collectionImages.get(_tmpKey_2);
          } else {
            _tmpImagesCollection = null;
          }
          // The image list is non-null even when the place has no images.
          final ArrayList<PlaceImageEntity> _tmpImagesInner = _tmpImagesCollection != null ? _tmpImagesCollection : new ArrayList<PlaceImageEntity>();
          final ArrayList<LocationHierarchyEntity> _tmpLocationHierarchyCollection;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final String _tmpKey_3;
            _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
            _tmpLocationHierarchyCollection = _collectionLocationHierarchy.get(_tmpKey_3);
          } else {
            _tmpLocationHierarchyCollection = null;
          }
          // The hierarchy list is non-null even when there are no hierarchy rows.
          final ArrayList<LocationHierarchyEntity> _tmpLocationHierarchyInner = _tmpLocationHierarchyCollection != null ? _tmpLocationHierarchyCollection : new ArrayList<LocationHierarchyEntity>();
          // Assembles the Place with its children.
          final Place _item = new Place(_tmpPlace);
          _item.images=_tmpImagesInner;
          _item.locationHierarchy=_tmpLocationHierarchyInner;
          // The single result is returned to the caller.
          _result = _item;
        } else {
          // No matching uuid, including a null argument, returns null.
          _result = null;
        }
        // Commits after the result is known, on both the found and the not-found path.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Unlike the LiveData queries, this statement is released at once, because it is used only
        // once.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // endTransaction runs even if closing the cursor throws.
      __db.endTransaction();
    }
  }

  /**
   * Synchronous read of places for a list of uuids, each with its images and hierarchy. Uuids that
   * match nothing are simply missing from the result.
   */
  @Override
  public List<Place> getPlaces(final List<String> uuids) {
    // The SQL is built at call time because the number of uuids varies.
    final StringBuilder _stringBuilder = SqlStrings.newStringBuilder();
    _stringBuilder.append("SELECT * from place_entity WHERE uuid IN (");
    // uuids must not be null, because size() is called on it.
    final int _inputSize = uuids.size();
    SqlStrings.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed argument comes before the list: for five uuids there are five arguments.
    final int _argCount = 0 + _inputSize;
    final SqlQuery _statement = SqlQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Bound in list order starting at 1. A null element is bound as NULL and matches nothing.
    for (String _item : uuids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Guard before opening the blocking transaction.
    __db.assertNotSuspendingTransaction();
    // Transaction covering the place query and both child queries.
    __db.beginTransaction();
    try {
      // One row per listed uuid that exists; the order is left to SQLite.
      final Cursor _cursor = DbQueries.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfZoneId = CursorColumns.getColumnIndexOrThrow(_cursor, "zone_uuid");
        final int _cursorIndexOfShortVpu = CursorColumns.getColumnIndexOrThrow(_cursor, "shortvpu");
        final int _cursorIndexOfDescription = CursorColumns.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfWebsiteUrl = CursorColumns.getColumnIndexOrThrow(_cursor, "website");
        final int _cursorIndexOfTelephoneNumber = CursorColumns.getColumnIndexOrThrow(_cursor, "phone");
        final int _cursorIndexOfLatitude = CursorColumns.getColumnIndexOrThrow(_cursor, "latitude");
        final int _cursorIndexOfLongitude = CursorColumns.getColumnIndexOrThrow(_cursor, "longitude");
        final int _cursorIndexOfLocationPixelX = CursorColumns.getColumnIndexOrThrow(_cursor, "location_pixel_x");
        final int _cursorIndexOfLocationPixelY = CursorColumns.getColumnIndexOrThrow(_cursor, "location_pixel_y");
        final int _cursorIndexOfPlaceType = CursorColumns.getColumnIndexOrThrow(_cursor, "place_type");
        final int _cursorIndexOfServiceType = CursorColumns.getColumnIndexOrThrow(_cursor, "service_type");
        final int _cursorIndexOfServiceTypeId = CursorColumns.getColumnIndexOrThrow(_cursor, "service_type_id");
        final int _cursorIndexOfPogName = CursorColumns.getColumnIndexOrThrow(_cursor, "pog_name");
        final int _cursorIndexOfAisle = CursorColumns.getColumnIndexOrThrow(_cursor, "aisle");
        final int _cursorIndexOfBay = CursorColumns.getColumnIndexOrThrow(_cursor, "bay");
        final int _cursorIndexOfCustomerData = CursorColumns.getColumnIndexOrThrow(_cursor, "custdata");
        final int _cursorIndexOfKeywords = CursorColumns.getColumnIndexOrThrow(_cursor, "keywords");
        final int _cursorIndexOfFlags = CursorColumns.getColumnIndexOrThrow(_cursor, "flags");
        final int _cursorIndexOfVenueId = CursorColumns.getColumnIndexOrThrow(_cursor, "venue_uuid");
        final int _cursorIndexOfServerAction = CursorColumns.getColumnIndexOrThrow(_cursor, "server_action");
        final int _cursorIndexOfId = CursorColumns.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfModifiedDate = CursorColumns.getColumnIndexOrThrow(_cursor, "modified_date");
        final int _cursorIndexOfCreatedDate = CursorColumns.getColumnIndexOrThrow(_cursor, "created_date");
        final int _cursorIndexOfETag = CursorColumns.getColumnIndexOrThrow(_cursor, "etag");
        final int _cursorIndexOfName = CursorColumns.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfBusinessHoursMonday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_monday");
        final int _cursorIndexOfBusinessHoursTuesday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_tuesday");
        final int _cursorIndexOfBusinessHoursWednesday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_wednesday");
        final int _cursorIndexOfBusinessHoursThursday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_thursday");
        final int _cursorIndexOfBusinessHoursFriday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_friday");
        final int _cursorIndexOfBusinessHoursSaturday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_saturday");
        final int _cursorIndexOfBusinessHoursSunday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_sunday");
        // Keyed by the uuids actually found, which may be fewer than requested.
        final ArrayMap<String, ArrayList<PlaceImageEntity>> _collectionImages = new ArrayMap<String, ArrayList<PlaceImageEntity>>();
        final ArrayMap<String, ArrayList<LocationHierarchyEntity>> _collectionLocationHierarchy = new ArrayMap<String, ArrayList<LocationHierarchyEntity>>();
        // Collects distinct uuids from the result rows.
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getString(_cursorIndexOfId);
          }
          if (_tmpKey != null && _collectionImages.get(_tmpKey) == null) {
            _collectionImages.put(_tmpKey, new ArrayList<PlaceImageEntity>());
          }
          final String _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          }
          if (_tmpKey_1 != null && _collectionLocationHierarchy.get(_tmpKey_1) == null) {
            _collectionLocationHierarchy.put(_tmpKey_1, new ArrayList<LocationHierarchyEntity>());
          }
        }
        // Rewinds for the build pass.
        _cursor.moveToPosition(-1);
        // Fetches images for the found places.
        __fetchRelationshipplaceImageEntityAscomPointinsideFeedsPlaceImageEntity(_collectionImages);
        // Fetches hierarchy rows for the found places.
        __fetchRelationshiplocationHierarchyEntityAscomPointinsideFeedsLocationHierarchyEntity(_collectionLocationHierarchy);
        // Sized to the number of rows found.
        final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
        // Build loop over the rewound cursor.
        while (_cursor.moveToNext()) {
          final PlaceEntity _tmpPlace;
          // The entity is null only when all 32 columns are NULL.
          if (_cursor.isNull(_cursorIndexOfZoneId) && _cursor.isNull(_cursorIndexOfShortVpu) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfWebsiteUrl) && _cursor.isNull(_cursorIndexOfTelephoneNumber) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLocationPixelX) && _cursor.isNull(_cursorIndexOfLocationPixelY) && _cursor.isNull(_cursorIndexOfPlaceType) && _cursor.isNull(_cursorIndexOfServiceType) && _cursor.isNull(_cursorIndexOfServiceTypeId) && _cursor.isNull(_cursorIndexOfPogName) && _cursor.isNull(_cursorIndexOfAisle) && _cursor.isNull(_cursorIndexOfBay) && _cursor.isNull(_cursorIndexOfCustomerData) && _cursor.isNull(_cursorIndexOfKeywords) && _cursor.isNull(_cursorIndexOfFlags) && _cursor.isNull(_cursorIndexOfVenueId) && _cursor.isNull(_cursorIndexOfServerAction) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfModifiedDate) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfETag) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfBusinessHoursMonday) && _cursor.isNull(_cursorIndexOfBusinessHoursTuesday) && _cursor.isNull(_cursorIndexOfBusinessHoursWednesday) && _cursor.isNull(_cursorIndexOfBusinessHoursThursday) && _cursor.isNull(_cursorIndexOfBusinessHoursFriday) && _cursor.isNull(_cursorIndexOfBusinessHoursSaturday) && _cursor.isNull(_cursorIndexOfBusinessHoursSunday)) {
            _tmpPlace = null;
          } else {
            final String _tmpZoneId;
            if (_cursor.isNull(_cursorIndexOfZoneId)) {
              _tmpZoneId = null;
            } else {
              _tmpZoneId = _cursor.getString(_cursorIndexOfZoneId);
            }
            final String _tmpShortVpu;
            if (_cursor.isNull(_cursorIndexOfShortVpu)) {
              _tmpShortVpu = null;
            } else {
              _tmpShortVpu = _cursor.getString(_cursorIndexOfShortVpu);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpWebsiteUrl;
            if (_cursor.isNull(_cursorIndexOfWebsiteUrl)) {
              _tmpWebsiteUrl = null;
            } else {
              _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
            }
            final String _tmpTelephoneNumber;
            if (_cursor.isNull(_cursorIndexOfTelephoneNumber)) {
              _tmpTelephoneNumber = null;
            } else {
              _tmpTelephoneNumber = _cursor.getString(_cursorIndexOfTelephoneNumber);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final float _tmpLocationPixelX;
            _tmpLocationPixelX = _cursor.getFloat(_cursorIndexOfLocationPixelX);
            final float _tmpLocationPixelY;
            _tmpLocationPixelY = _cursor.getFloat(_cursorIndexOfLocationPixelY);
            final PlaceEntity.PlaceType _tmpPlaceType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPlaceType);
            _tmpPlaceType = PlaceTypeConverter.fromOrdinal(_tmp);
            final String _tmpServiceType;
            if (_cursor.isNull(_cursorIndexOfServiceType)) {
              _tmpServiceType = null;
            } else {
              _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
            }
            final String _tmpServiceTypeId;
            if (_cursor.isNull(_cursorIndexOfServiceTypeId)) {
              _tmpServiceTypeId = null;
            } else {
              _tmpServiceTypeId = _cursor.getString(_cursorIndexOfServiceTypeId);
            }
            final String _tmpPogName;
            if (_cursor.isNull(_cursorIndexOfPogName)) {
              _tmpPogName = null;
            } else {
              _tmpPogName = _cursor.getString(_cursorIndexOfPogName);
            }
            final String _tmpAisle;
            if (_cursor.isNull(_cursorIndexOfAisle)) {
              _tmpAisle = null;
            } else {
              _tmpAisle = _cursor.getString(_cursorIndexOfAisle);
            }
            final String _tmpBay;
            if (_cursor.isNull(_cursorIndexOfBay)) {
              _tmpBay = null;
            } else {
              _tmpBay = _cursor.getString(_cursorIndexOfBay);
            }
            final String _tmpVenueId;
            if (_cursor.isNull(_cursorIndexOfVenueId)) {
              _tmpVenueId = null;
            } else {
              _tmpVenueId = _cursor.getString(_cursorIndexOfVenueId);
            }
            final BaseEntity.ServerAction _tmpServerAction;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfServerAction);
            _tmpServerAction = ServerActionConverter.fromOrdinal(_tmp_1);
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
            final BusinessHours _tmpBusinessHours;
            if (_cursor.isNull(_cursorIndexOfBusinessHoursMonday) && _cursor.isNull(_cursorIndexOfBusinessHoursTuesday) && _cursor.isNull(_cursorIndexOfBusinessHoursWednesday) && _cursor.isNull(_cursorIndexOfBusinessHoursThursday) && _cursor.isNull(_cursorIndexOfBusinessHoursFriday) && _cursor.isNull(_cursorIndexOfBusinessHoursSaturday) && _cursor.isNull(_cursorIndexOfBusinessHoursSunday)) {
              _tmpBusinessHours = null;
            } else {
              final String _tmpMonday;
              if (_cursor.isNull(_cursorIndexOfBusinessHoursMonday)) {
                _tmpMonday = null;
              } else {
                _tmpMonday = _cursor.getString(_cursorIndexOfBusinessHoursMonday);
              }
              final String _tmpTuesday;
              if (_cursor.isNull(_cursorIndexOfBusinessHoursTuesday)) {
                _tmpTuesday = null;
              } else {
                _tmpTuesday = _cursor.getString(_cursorIndexOfBusinessHoursTuesday);
              }
              final String _tmpWednesday;
              if (_cursor.isNull(_cursorIndexOfBusinessHoursWednesday)) {
                _tmpWednesday = null;
              } else {
                _tmpWednesday = _cursor.getString(_cursorIndexOfBusinessHoursWednesday);
              }
              final String _tmpThursday;
              if (_cursor.isNull(_cursorIndexOfBusinessHoursThursday)) {
                _tmpThursday = null;
              } else {
                _tmpThursday = _cursor.getString(_cursorIndexOfBusinessHoursThursday);
              }
              final String _tmpFriday;
              if (_cursor.isNull(_cursorIndexOfBusinessHoursFriday)) {
                _tmpFriday = null;
              } else {
                _tmpFriday = _cursor.getString(_cursorIndexOfBusinessHoursFriday);
              }
              final String _tmpSaturday;
              if (_cursor.isNull(_cursorIndexOfBusinessHoursSaturday)) {
                _tmpSaturday = null;
              } else {
                _tmpSaturday = _cursor.getString(_cursorIndexOfBusinessHoursSaturday);
              }
              final String _tmpSunday;
              if (_cursor.isNull(_cursorIndexOfBusinessHoursSunday)) {
                _tmpSunday = null;
              } else {
                _tmpSunday = _cursor.getString(_cursorIndexOfBusinessHoursSunday);
              }
              _tmpBusinessHours = new BusinessHours(_tmpMonday,_tmpTuesday,_tmpWednesday,_tmpThursday,_tmpFriday,_tmpSaturday,_tmpSunday);
            }
            // Entity reconstruction followed by the four properties set after construction.
            _tmpPlace = new PlaceEntity(_tmpId,_tmpName,_tmpDescription,_tmpWebsiteUrl,_tmpTelephoneNumber,_tmpModifiedDate,_tmpCreatedDate,_tmpETag,_tmpServerAction,_tmpVenueId,_tmpZoneId,_tmpLatitude,_tmpLongitude,_tmpLocationPixelX,_tmpLocationPixelY,_tmpPlaceType,_tmpServiceType,_tmpServiceTypeId,_tmpPogName,_tmpAisle,_tmpBay,_tmpShortVpu);
            final String _tmpCustomerData;
            if (_cursor.isNull(_cursorIndexOfCustomerData)) {
              _tmpCustomerData = null;
            } else {
              _tmpCustomerData = _cursor.getString(_cursorIndexOfCustomerData);
            }
            _tmpPlace.customerData = CustDataTypeConverter.fromString(_tmpCustomerData);
            final String _tmpKeywords;
            if (_cursor.isNull(_cursorIndexOfKeywords)) {
              _tmpKeywords = null;
            } else {
              _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
            }
            _tmpPlace.setKeywords(StringArrayTypeConverter.fromStringJoin(_tmpKeywords));
            final String _tmpFlags;
            if (_cursor.isNull(_cursorIndexOfFlags)) {
              _tmpFlags = null;
            } else {
              _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
            }
            _tmpPlace.setFlags(StringArrayTypeConverter.fromStringJoin(_tmpFlags));
            _tmpPlace.setBusinessHours(_tmpBusinessHours);
          }
          // Image lookup by the row's uuid.
          final ArrayList<PlaceImageEntity> _tmpImagesCollection;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final String _tmpKey_2;
            _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
            _tmpImagesCollection = _collectionImages.get(_tmpKey_2);
          } else {
            _tmpImagesCollection = null;
          }
          // Empty list when no images were found.
          final ArrayList<PlaceImageEntity> _tmpImagesInner = _tmpImagesCollection != null ? _tmpImagesCollection : new ArrayList<PlaceImageEntity>();
          final ArrayList<LocationHierarchyEntity> _tmpLocationHierarchyCollection;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final String _tmpKey_3;
            _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
            _tmpLocationHierarchyCollection = _collectionLocationHierarchy.get(_tmpKey_3);
          } else {
            _tmpLocationHierarchyCollection = null;
          }
          // Empty list when no hierarchy rows were found.
          final ArrayList<LocationHierarchyEntity> _tmpLocationHierarchyInner = _tmpLocationHierarchyCollection != null ? _tmpLocationHierarchyCollection : new ArrayList<LocationHierarchyEntity>();
          // Each Place gets its own entity and the lists from the maps.
          final Place _item_1 = new Place(_tmpPlace);
          _item_1.images=_tmpImagesInner;
          _item_1.locationHierarchy=_tmpLocationHierarchyInner;
          _result.add(_item_1);
        }
        // Commits after all Places are built.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Closes the cursor and releases the statement in the same finally block, before the
        // transaction ends.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Ends the transaction last, after the cursor is closed.
      __db.endTransaction();
    }
  }

  /**
   * Observable search within one venue for places whose name or stored keywords contain the query,
   * sorted by name.
   */
  @Override
  public LiveData<List<Place>> searchPlacesForVenue(final String vpu, final String query) {
    // '%' || ? || '%' turns the argument into a contains pattern. Example: the query 'caf' becomes
    // '%caf%' and matches the names 'Cafe' and 'Decaf Bar', since SQLite's LIKE ignores ASCII case
    // by default. % and _ in the query keep their wildcard meaning because nothing escapes them.
    // NAME refers to the name column, since SQLite identifiers ignore case.
    final String _sql = "SELECT * from place_entity WHERE venue_uuid = ? AND (name LIKE '%' || ? || '%' OR keywords LIKE '%' || ? || '%') ORDER BY NAME ASC";
    // Three placeholders: the venue, then the query once for name and once for keywords.
    final SqlQuery _statement = SqlQuery.acquire(_sql, 3);
    // A null venue matches no row, so the search result is then empty.
    if (vpu == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, vpu);
    }
    // The query is bound twice, once for the name test at position 2 and once for the keyword test
    // at position 3.
    if (query == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, query);
    }
    // A null query makes both patterns NULL, so LIKE never matches and the list is empty.
    if (query == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, query);
    }
    // A recompute also follows edits to images or hierarchy, even though the search tests only
    // name and keywords.
    return __db.getInvalidationTracker().createLiveData(new String[]{"place_image_entity","location_hierarchy_entity","place_entity"}, true, new Callable<List<Place>>() {
      @Override
      public List<Place> call() throws Exception {
        // Transaction around the search and the child fetches.
        __db.beginTransaction();
        try {
          // Rows come back sorted by name ascending, and a NULL name never reaches this cursor
          // because LIKE fails on it.
          final Cursor _cursor = DbQueries.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfZoneId = CursorColumns.getColumnIndexOrThrow(_cursor, "zone_uuid");
            final int _cursorIndexOfShortVpu = CursorColumns.getColumnIndexOrThrow(_cursor, "shortvpu");
            final int _cursorIndexOfDescription = CursorColumns.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfWebsiteUrl = CursorColumns.getColumnIndexOrThrow(_cursor, "website");
            final int _cursorIndexOfTelephoneNumber = CursorColumns.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfLatitude = CursorColumns.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorColumns.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfLocationPixelX = CursorColumns.getColumnIndexOrThrow(_cursor, "location_pixel_x");
            final int _cursorIndexOfLocationPixelY = CursorColumns.getColumnIndexOrThrow(_cursor, "location_pixel_y");
            final int _cursorIndexOfPlaceType = CursorColumns.getColumnIndexOrThrow(_cursor, "place_type");
            final int _cursorIndexOfServiceType = CursorColumns.getColumnIndexOrThrow(_cursor, "service_type");
            final int _cursorIndexOfServiceTypeId = CursorColumns.getColumnIndexOrThrow(_cursor, "service_type_id");
            final int _cursorIndexOfPogName = CursorColumns.getColumnIndexOrThrow(_cursor, "pog_name");
            final int _cursorIndexOfAisle = CursorColumns.getColumnIndexOrThrow(_cursor, "aisle");
            final int _cursorIndexOfBay = CursorColumns.getColumnIndexOrThrow(_cursor, "bay");
            final int _cursorIndexOfCustomerData = CursorColumns.getColumnIndexOrThrow(_cursor, "custdata");
            final int _cursorIndexOfKeywords = CursorColumns.getColumnIndexOrThrow(_cursor, "keywords");
            final int _cursorIndexOfFlags = CursorColumns.getColumnIndexOrThrow(_cursor, "flags");
            final int _cursorIndexOfVenueId = CursorColumns.getColumnIndexOrThrow(_cursor, "venue_uuid");
            final int _cursorIndexOfServerAction = CursorColumns.getColumnIndexOrThrow(_cursor, "server_action");
            final int _cursorIndexOfId = CursorColumns.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfModifiedDate = CursorColumns.getColumnIndexOrThrow(_cursor, "modified_date");
            final int _cursorIndexOfCreatedDate = CursorColumns.getColumnIndexOrThrow(_cursor, "created_date");
            final int _cursorIndexOfETag = CursorColumns.getColumnIndexOrThrow(_cursor, "etag");
            final int _cursorIndexOfName = CursorColumns.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfBusinessHoursMonday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_monday");
            final int _cursorIndexOfBusinessHoursTuesday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_tuesday");
            final int _cursorIndexOfBusinessHoursWednesday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_wednesday");
            final int _cursorIndexOfBusinessHoursThursday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_thursday");
            final int _cursorIndexOfBusinessHoursFriday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_friday");
            final int _cursorIndexOfBusinessHoursSaturday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_saturday");
            final int _cursorIndexOfBusinessHoursSunday = CursorColumns.getColumnIndexOrThrow(_cursor, "businessHours_sunday");
            // Image map keyed by the uuids of the matching places.
            final ArrayMap<String, ArrayList<PlaceImageEntity>> _collectionImages = new ArrayMap<String, ArrayList<PlaceImageEntity>>();
            final ArrayMap<String, ArrayList<LocationHierarchyEntity>> _collectionLocationHierarchy = new ArrayMap<String, ArrayList<LocationHierarchyEntity>>();
            // Collects uuids of the search hits.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey != null && _collectionImages.get(_tmpKey) == null) {
                _collectionImages.put(_tmpKey, new ArrayList<PlaceImageEntity>());
              }
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              }
              if (_tmpKey_1 != null && _collectionLocationHierarchy.get(_tmpKey_1) == null) {
                _collectionLocationHierarchy.put(_tmpKey_1, new ArrayList<LocationHierarchyEntity>());
              }
            }
            // Rewinds so the name order is kept in the build pass.
            _cursor.moveToPosition(-1);
            // Fetches images for the search hits.
            __fetchRelationshipplaceImageEntityAscomPointinsideFeedsPlaceImageEntity(_collectionImages);
            // Fetches hierarchy for the search hits.
            __fetchRelationshiplocationHierarchyEntityAscomPointinsideFeedsLocationHierarchyEntity(_collectionLocationHierarchy);
            // One slot per hit.
            final List<Place> _result = new ArrayList<Place>(_cursor.getCount());
            // The second pass keeps the name order from the ORDER BY.
            while (_cursor.moveToNext()) {
              final PlaceEntity _tmpPlace;
              // The entity is null only when every column is NULL.
              if (_cursor.isNull(_cursorIndexOfZoneId) && _cursor.isNull(_cursorIndexOfShortVpu) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfWebsiteUrl) && _cursor.isNull(_cursorIndexOfTelephoneNumber) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLocationPixelX) && _cursor.isNull(_cursorIndexOfLocationPixelY) && _cursor.isNull(_cursorIndexOfPlaceType) && _cursor.isNull(_cursorIndexOfServiceType) && _cursor.isNull(_cursorIndexOfServiceTypeId) && _cursor.isNull(_cursorIndexOfPogName) && _cursor.isNull(_cursorIndexOfAisle) && _cursor.isNull(_cursorIndexOfBay) && _cursor.isNull(_cursorIndexOfCustomerData) && _cursor.isNull(_cursorIndexOfKeywords) && _cursor.isNull(_cursorIndexOfFlags) && _cursor.isNull(_cursorIndexOfVenueId) && _cursor.isNull(_cursorIndexOfServerAction) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfModifiedDate) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfETag) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfBusinessHoursMonday) && _cursor.isNull(_cursorIndexOfBusinessHoursTuesday) && _cursor.isNull(_cursorIndexOfBusinessHoursWednesday) && _cursor.isNull(_cursorIndexOfBusinessHoursThursday) && _cursor.isNull(_cursorIndexOfBusinessHoursFriday) && _cursor.isNull(_cursorIndexOfBusinessHoursSaturday) && _cursor.isNull(_cursorIndexOfBusinessHoursSunday)) {
                _tmpPlace = null;
              } else {
                final String _tmpZoneId;
                if (_cursor.isNull(_cursorIndexOfZoneId)) {
                  _tmpZoneId = null;
                } else {
                  _tmpZoneId = _cursor.getString(_cursorIndexOfZoneId);
                }
                final String _tmpShortVpu;
                if (_cursor.isNull(_cursorIndexOfShortVpu)) {
                  _tmpShortVpu = null;
                } else {
                  _tmpShortVpu = _cursor.getString(_cursorIndexOfShortVpu);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmpWebsiteUrl;
                if (_cursor.isNull(_cursorIndexOfWebsiteUrl)) {
                  _tmpWebsiteUrl = null;
                } else {
                  _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfWebsiteUrl);
                }
                final String _tmpTelephoneNumber;
                if (_cursor.isNull(_cursorIndexOfTelephoneNumber)) {
                  _tmpTelephoneNumber = null;
                } else {
                  _tmpTelephoneNumber = _cursor.getString(_cursorIndexOfTelephoneNumber);
                }
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                final float _tmpLocationPixelX;
                _tmpLocationPixelX = _cursor.getFloat(_cursorIndexOfLocationPixelX);
                final float _tmpLocationPixelY;
                _tmpLocationPixelY = _cursor.getFloat(_cursorIndexOfLocationPixelY);
                final PlaceEntity.PlaceType _tmpPlaceType;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfPlaceType);
                _tmpPlaceType = PlaceTypeConverter.fromOrdinal(_tmp);
                final String _tmpServiceType;
                if (_cursor.isNull(_cursorIndexOfServiceType)) {
                  _tmpServiceType = null;
                } else {
                  _tmpServiceType = _cursor.getString(_cursorIndexOfServiceType);
                }
                final String _tmpServiceTypeId;
                if (_cursor.isNull(_cursorIndexOfServiceTypeId)) {
                  _tmpServiceTypeId = null;
                } else {
                  _tmpServiceTypeId = _cursor.getString(_cursorIndexOfServiceTypeId);
                }
                final String _tmpPogName;
                if (_cursor.isNull(_cursorIndexOfPogName)) {
                  _tmpPogName = null;
                } else {
                  _tmpPogName = _cursor.getString(_cursorIndexOfPogName);
                }
                final String _tmpAisle;
                if (_cursor.isNull(_cursorIndexOfAisle)) {
                  _tmpAisle = null;
                } else {
                  _tmpAisle = _cursor.getString(_cursorIndexOfAisle);
                }
                final String _tmpBay;
                if (_cursor.isNull(_cursorIndexOfBay)) {
                  _tmpBay = null;
                } else {
                  _tmpBay = _cursor.getString(_cursorIndexOfBay);
                }
                final String _tmpVenueId;
                if (_cursor.isNull(_cursorIndexOfVenueId)) {
                  _tmpVenueId = null;
                } else {
                  _tmpVenueId = _cursor.getString(_cursorIndexOfVenueId);
                }
                final BaseEntity.ServerAction _tmpServerAction;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfServerAction);
                _tmpServerAction = ServerActionConverter.fromOrdinal(_tmp_1);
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
                final BusinessHours _tmpBusinessHours;
                if (_cursor.isNull(_cursorIndexOfBusinessHoursMonday) && _cursor.isNull(_cursorIndexOfBusinessHoursTuesday) && _cursor.isNull(_cursorIndexOfBusinessHoursWednesday) && _cursor.isNull(_cursorIndexOfBusinessHoursThursday) && _cursor.isNull(_cursorIndexOfBusinessHoursFriday) && _cursor.isNull(_cursorIndexOfBusinessHoursSaturday) && _cursor.isNull(_cursorIndexOfBusinessHoursSunday)) {
                  _tmpBusinessHours = null;
                } else {
                  final String _tmpMonday;
                  if (_cursor.isNull(_cursorIndexOfBusinessHoursMonday)) {
                    _tmpMonday = null;
                  } else {
                    _tmpMonday = _cursor.getString(_cursorIndexOfBusinessHoursMonday);
                  }
                  final String _tmpTuesday;
                  if (_cursor.isNull(_cursorIndexOfBusinessHoursTuesday)) {
                    _tmpTuesday = null;
                  } else {
                    _tmpTuesday = _cursor.getString(_cursorIndexOfBusinessHoursTuesday);
                  }
                  final String _tmpWednesday;
                  if (_cursor.isNull(_cursorIndexOfBusinessHoursWednesday)) {
                    _tmpWednesday = null;
                  } else {
                    _tmpWednesday = _cursor.getString(_cursorIndexOfBusinessHoursWednesday);
                  }
                  final String _tmpThursday;
                  if (_cursor.isNull(_cursorIndexOfBusinessHoursThursday)) {
                    _tmpThursday = null;
                  } else {
                    _tmpThursday = _cursor.getString(_cursorIndexOfBusinessHoursThursday);
                  }
                  final String _tmpFriday;
                  if (_cursor.isNull(_cursorIndexOfBusinessHoursFriday)) {
                    _tmpFriday = null;
                  } else {
                    _tmpFriday = _cursor.getString(_cursorIndexOfBusinessHoursFriday);
                  }
                  final String _tmpSaturday;
                  if (_cursor.isNull(_cursorIndexOfBusinessHoursSaturday)) {
                    _tmpSaturday = null;
                  } else {
                    _tmpSaturday = _cursor.getString(_cursorIndexOfBusinessHoursSaturday);
                  }
                  final String _tmpSunday;
                  if (_cursor.isNull(_cursorIndexOfBusinessHoursSunday)) {
                    _tmpSunday = null;
                  } else {
                    _tmpSunday = _cursor.getString(_cursorIndexOfBusinessHoursSunday);
                  }
                  _tmpBusinessHours = new BusinessHours(_tmpMonday,_tmpTuesday,_tmpWednesday,_tmpThursday,_tmpFriday,_tmpSaturday,_tmpSunday);
                }
                // Rebuilds the entity; keywords are decoded from the same stored string the LIKE
                // test ran against.
                _tmpPlace = new PlaceEntity(_tmpId,_tmpName,_tmpDescription,_tmpWebsiteUrl,_tmpTelephoneNumber,_tmpModifiedDate,_tmpCreatedDate,_tmpETag,_tmpServerAction,_tmpVenueId,_tmpZoneId,_tmpLatitude,_tmpLongitude,_tmpLocationPixelX,_tmpLocationPixelY,_tmpPlaceType,_tmpServiceType,_tmpServiceTypeId,_tmpPogName,_tmpAisle,_tmpBay,_tmpShortVpu);
                final String _tmpCustomerData;
                if (_cursor.isNull(_cursorIndexOfCustomerData)) {
                  _tmpCustomerData = null;
                } else {
                  _tmpCustomerData = _cursor.getString(_cursorIndexOfCustomerData);
                }
                _tmpPlace.customerData = CustDataTypeConverter.fromString(_tmpCustomerData);
                final String _tmpKeywords;
                if (_cursor.isNull(_cursorIndexOfKeywords)) {
                  _tmpKeywords = null;
                } else {
                  _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
                }
                _tmpPlace.setKeywords(StringArrayTypeConverter.fromStringJoin(_tmpKeywords));
                final String _tmpFlags;
                if (_cursor.isNull(_cursorIndexOfFlags)) {
                  _tmpFlags = null;
                } else {
                  _tmpFlags = _cursor.getString(_cursorIndexOfFlags);
                }
                _tmpPlace.setFlags(StringArrayTypeConverter.fromStringJoin(_tmpFlags));
                _tmpPlace.setBusinessHours(_tmpBusinessHours);
              }
              // Image lookup by uuid for each hit.
              final ArrayList<PlaceImageEntity> _tmpImagesCollection;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_2;
                _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
                _tmpImagesCollection = _collectionImages.get(_tmpKey_2);
              } else {
                _tmpImagesCollection = null;
              }
              // Non-null image list.
              final ArrayList<PlaceImageEntity> _tmpImagesInner = _tmpImagesCollection != null ? _tmpImagesCollection : new ArrayList<PlaceImageEntity>();
              final ArrayList<LocationHierarchyEntity> _tmpLocationHierarchyCollection;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_3;
                _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
                _tmpLocationHierarchyCollection = _collectionLocationHierarchy.get(_tmpKey_3);
              } else {
                _tmpLocationHierarchyCollection = null;
              }
              // Non-null hierarchy list.
              final ArrayList<LocationHierarchyEntity> _tmpLocationHierarchyInner = _tmpLocationHierarchyCollection != null ? _tmpLocationHierarchyCollection : new ArrayList<LocationHierarchyEntity>();
              // The Place is assembled with its children.
              final Place _item = new Place(_tmpPlace);
              _item.images=_tmpImagesInner;
              _item.locationHierarchy=_tmpLocationHierarchyInner;
              _result.add(_item);
            }
            // Commits once the result list is complete.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Ends the transaction on every path.
          __db.endTransaction();
        }
      }

      // Releases the search statement when this Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Fills the lists in _map with place_image_entity rows whose place_uuid is a key of the map. It
   * adds to the lists already present and returns nothing; callers read the results back from
   * those same lists.
   */
  private void __fetchRelationshipplaceImageEntityAscomPointinsideFeedsPlaceImageEntity(
      final ArrayMap<String, ArrayList<PlaceImageEntity>> _map) {
    // ArrayMap's key view, used both for the size and for binding.
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no query at all, which happens when no place matched or every match had a null
    // uuid.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Query in batches of at most 999 keys
    if (_map.size() > 999) {
      // With more than 999 keys, the map is split into chunks of up to 999. Each chunk goes to a
      // recursive call that takes the single-query path below, which keeps each statement within
      // SQLite's default limit of 999 host parameters.
      ArrayMap<String, ArrayList<PlaceImageEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<PlaceImageEntity>>(999);
      // _tmpIndex counts the entries in the current chunk, while _mapIndex walks the whole map by
      // position.
      int _tmpIndex = 0;
      int _mapIndex = 0;
      // Size captured once; the outer map is not modified while chunking.
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk holds the same list objects as the outer map, so rows added in the recursive
        // call land in the lists the caller will read.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is sent at once. Example: 2500 keys are sent at 999 and 1998, leaving 502
        // for the call after the loop; 1998 keys are sent twice and leave nothing.
        if (_tmpIndex == 999) {
          // A chunk of exactly 999 keys does not exceed 999, so this call goes straight to the IN
          // query.
          __fetchRelationshipplaceImageEntityAscomPointinsideFeedsPlaceImageEntity(_tmpInnerMap);
          // A new map for the next chunk; the one just sent is not touched again.
          _tmpInnerMap = new ArrayMap<String, ArrayList<PlaceImageEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // Handles the final partial chunk, skipped when the key count is an exact multiple of 999.
      if (_tmpIndex > 0) {
        __fetchRelationshipplaceImageEntityAscomPointinsideFeedsPlaceImageEntity(_tmpInnerMap);
      }
      // Returns so the large map is not also sent as one oversized IN query below.
      return;
    }
    final StringBuilder _stringBuilder = SqlStrings.newStringBuilder();
    // Selects the three columns in a fixed order, so they can be read at positions 0, 1 and 2
    // below.
    _stringBuilder.append("SELECT `place_uuid`,`type`,`url` FROM `place_image_entity` WHERE `place_uuid` IN (");
    // At most 999 keys reach this point, because of the split above.
    final int _inputSize = __mapKeySet.size();
    SqlStrings.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per key, with no fixed arguments before them.
    final int _argCount = 0 + _inputSize;
    // _stmt is local to this call and bound with this chunk's keys.
    final SqlQuery _stmt = SqlQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's key-set order, which does not matter for an IN test. Callers in
    // this class add only non-null uuids, so the null branch is not taken from them.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Runs inside the transaction the caller already holds, so the child rows come from the same
    // state as the place rows.
    final Cursor _cursor = DbQueries.query(__db, _stmt, false, null);
    try {
      // The key column is found by name, and -1 for an absent column ends the method with the
      // lists left untouched.
      final int _itemKeyIndex = CursorColumns.getColumnIndex(_cursor, "place_uuid");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions follow the SELECT list: place_uuid at 0, type at 1, url at 2.
      final int _cursorIndexOfPlaceUuid = 0;
      final int _cursorIndexOfType = 1;
      final int _cursorIndexOfUrl = 2;
      // Each image row is appended to its place's list. Rows arrive in the order SQLite returns
      // them, which sets the order of images within each list.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // A NULL place_uuid cannot match an IN test, so this check only guards the map lookup.
        if (_tmpKey != null) {
          // A key not in the map makes get return null, and the row is skipped.
          final ArrayList<PlaceImageEntity> _tmpRelation = _map.get(_tmpKey);
          // Rows are added only to lists that the caller registered.
          if (_tmpRelation != null) {
            final PlaceImageEntity _item_1;
            final String _tmpPlaceId;
            if (_cursor.isNull(_cursorIndexOfPlaceUuid)) {
              _tmpPlaceId = null;
            } else {
              _tmpPlaceId = _cursor.getString(_cursorIndexOfPlaceUuid);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            // The place id stored in the image is read again from column 0, which holds the same
            // value as the key.
            _item_1 = new PlaceImageEntity(_tmpPlaceId,_tmpType,_tmpUrl);
            // Appending changes the list shared with the caller's map, and through it the Place
            // that later receives the list.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the cursor on both the normal path and the early return for an absent key column.
      _cursor.close();
    }
  }

  /**
   * Fills the lists in _map with location_hierarchy_entity rows whose place_uuid is a key, in the
   * same way the image fetch fills image lists. Results go into the caller's lists; nothing is
   * returned.
   */
  private void __fetchRelationshiplocationHierarchyEntityAscomPointinsideFeedsLocationHierarchyEntity(
      final ArrayMap<String, ArrayList<LocationHierarchyEntity>> _map) {
    // Key view used for the size check and for binding the IN arguments.
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map skips the query entirely.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Query in batches of at most 999 keys
    if (_map.size() > 999) {
      // Chunks of up to 999 keys keep each IN query within SQLite's default parameter limit.
      ArrayMap<String, ArrayList<LocationHierarchyEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<LocationHierarchyEntity>>(999);
      // Counter for the current chunk, reset after each flush.
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Copies a key and its list into the chunk. The list is the same object, so results fill
        // the outer map's lists too.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Flushes at each 999th key. Example: 1000 keys flush once at 999, and the loop ends with
        // one key left in the chunk.
        if (_tmpIndex == 999) {
          // The recursive call sees exactly 999 keys and runs a single IN query.
          __fetchRelationshiplocationHierarchyEntityAscomPointinsideFeedsLocationHierarchyEntity(_tmpInnerMap);
          // Starts an empty chunk after each flush.
          _tmpInnerMap = new ArrayMap<String, ArrayList<LocationHierarchyEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends any remaining keys; for 1000 keys, this is the single leftover one.
      if (_tmpIndex > 0) {
        __fetchRelationshiplocationHierarchyEntityAscomPointinsideFeedsLocationHierarchyEntity(_tmpInnerMap);
      }
      // Stops here so the unsplit map is never queried as a whole.
      return;
    }
    final StringBuilder _stringBuilder = SqlStrings.newStringBuilder();
    // Column order place_uuid, key, value matches the fixed positions read below and the adapter's
    // bind order.
    _stringBuilder.append("SELECT `place_uuid`,`key`,`value` FROM `location_hierarchy_entity` WHERE `place_uuid` IN (");
    // This is the number of placeholders to add, at most 999.
    final int _inputSize = __mapKeySet.size();
    SqlStrings.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // Statement local to this chunk.
    final SqlQuery _stmt = SqlQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds each uuid; the callers only supply non-null keys.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Executed within the caller's open transaction.
    final Cursor _cursor = DbQueries.query(__db, _stmt, false, null);
    try {
      // The key column is located by name; -1 means it is absent.
      final int _itemKeyIndex = CursorColumns.getColumnIndex(_cursor, "place_uuid");
      // With no key column, the lists stay as they were and the method returns.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions 0, 1 and 2 correspond to place_uuid, key and value in the SELECT.
      final int _cursorIndexOfPlaceUuid = 0;
      final int _cursorIndexOfKey = 1;
      final int _cursorIndexOfValue = 2;
      // One hierarchy entry is appended per row, in the order SQLite returns the rows.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // Rows with a NULL place_uuid are skipped before any lookup.
        if (_tmpKey != null) {
          // Null from get means the uuid was not requested, and the row is ignored.
          final ArrayList<LocationHierarchyEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final LocationHierarchyEntity _item_1;
            final String _tmpPlaceId;
            if (_cursor.isNull(_cursorIndexOfPlaceUuid)) {
              _tmpPlaceId = null;
            } else {
              _tmpPlaceId = _cursor.getString(_cursorIndexOfPlaceUuid);
            }
            // Named _tmpKey_1 because _tmpKey already holds the row's place uuid. This one is the
            // hierarchy entry's own key column.
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            // Builds the entry from the three columns in constructor order: place id, key, value.
            _item_1 = new LocationHierarchyEntity(_tmpPlaceId,_tmpKey_1,_tmpValue);
            // Appended to the list that the Place built later will receive.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed whether the loop finishes or the early return was taken.
      _cursor.close();
    }
  }

  /**
   * Reports that no converter instances have to be supplied to the database from outside. The
   * converters used in this class are all called statically by class name.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
