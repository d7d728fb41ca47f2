/*
 * Stores venue rows and link rows in an SQLite database through the androidx.room types it
 * imports, and reads venues back either alone or with all their related rows. Every write goes
 * through one of three statement adapters that the constructor builds once, and each write runs in
 * its own transaction. The read methods map cursor rows column by column into VenueEntity, and
 * they rebuild its three embedded file records from pairs of uri and date columns. getFullVenue
 * first collects venue uuids, then the private fetch methods load each child table with IN lists.
 * Zones in turn load zone images and places, and places load place images and location hierarchy
 * entries, so one call assembles the whole tree.
 */
package com.torreria.internal.data;

import android.database.Cursor;

import androidx.collection.a;
import androidx.lifecycle.LiveData;
import androidx.room.b;
import androidx.room.c;
import androidx.room.j;

import com.torreria.feeds.BaseEntity;
import com.torreria.feeds.LinkEntity;
import com.torreria.feeds.LocationHierarchyEntity;
import com.torreria.feeds.PlaceEntity;
import com.torreria.feeds.PlaceImageEntity;
import com.torreria.feeds.VenueEntity;
import com.torreria.feeds.ZoneEntity;
import com.torreria.feeds.ZoneImageEntity;
import com.torreria.maps.Link;
import com.torreria.maps.Place;
import com.torreria.maps.Venue;
import com.torreria.maps.Zone;
import com.torreria.maps.ZoneImage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import unnamed.m30;
import unnamed.mw3;
import unnamed.u83;
import unnamed.xx3;
import unnamed.z20;

/**
 * Every method goes through the single __db handle. The three adapter fields are created once per
 * instance and reused for every write. So the column lists in their SQL, the bind index order and
 * the read mappers below must all stay in step: a column added to the table needs the insert, the
 * update and every reader changed together.
 */
@SuppressWarnings("unchecked")
public final class VenueDAO_Impl implements VenueDAO {
  /**
   * The same handle serves every adapter, query and relationship fetch. The LiveData methods also
   * take their invalidation tracker from it, and getFullVenue opens its own transaction on it
   * around the whole nested read.
   */
  private final j __db;

  /**
   * Writes a whole venue row with INSERT OR REPLACE. Inserting a VenueEntity that clashes with a
   * stored row's uniqueness constraint replaces that row instead of failing. Both insert and
   * insertAll use this adapter.
   */
  private final c<VenueEntity> __insertionAdapterOfVenueEntity;

  /**
   * Writes link rows with INSERT OR REPLACE. A conflicting link row is replaced rather than kept,
   * so writing the same link again leaves a single copy.
   */
  private final c<LinkEntity> __insertionAdapterOfLinkEntity;

  /**
   * Rewrites all 28 venue columns of the row whose uuid equals the entity's id. Its bind binds
   * that id a second time, as the WHERE argument.
   */
  private final b<VenueEntity> __updateAdapterOfVenueEntity;

  /**
   * Builds the two insert adapters and the update adapter around the given handle. It keeps that
   * handle for every later query, so all reads and writes of one instance share one database.
   */
  public VenueDAO_Impl(j __db) {
    this.__db = __db;
    this.__insertionAdapterOfVenueEntity = new c<VenueEntity>(__db) {
      @Override
      public String createQuery() {
        // The 28 column names, in this order, define the bind indexes 1 to 28 used in bind below.
        // Adding or moving a column means changing this list, every index in bind, the update
        // statement and its bind together.
        return "INSERT OR REPLACE INTO `venue_entity` (`venue_type`,`address`,`city`,`state`,`zip_code`,`map_code`,`description`,`store_id`,`phone_number`,`geofence`,`email`,`website`,`latitude`,`longitude`,`is_active`,`distance`,`server_action`,`uuid`,`modified_date`,`created_date`,`etag`,`name`,`stylesheet_uri`,`stylesheet_lastModifiedDate`,`icons_uri`,`icons_lastModifiedDate`,`objects_uri`,`objects_lastModifiedDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(xx3 stmt, VenueEntity value) {
        // Bind order follows the column list. Index 1 is venue_type, written as the int that
        // VenueTypeConverter.toOrdinal returns; every reader decodes it with fromOrdinal. The two
        // converter methods must therefore remain inverse, or stored rows will read back as a
        // different type.
        stmt.A0(1, VenueTypeConverter.toOrdinal(value.type));
        // Each nullable String column branches on null and calls m0 only with a non-null value.
        // The same two-way pattern repeats for indexes 2 to 9, 11, 12, 18, 21 and 22, so a new
        // String field should copy it.
        if (value.address == null) {
          stmt.O0(2);
        } else {
          stmt.m0(2, value.address);
        }
        if (value.city == null) {
          stmt.O0(3);
        } else {
          stmt.m0(3, value.city);
        }
        if (value.state == null) {
          stmt.O0(4);
        } else {
          stmt.m0(4, value.state);
        }
        if (value.zipCode == null) {
          stmt.O0(5);
        } else {
          stmt.m0(5, value.zipCode);
        }
        if (value.mapCode == null) {
          stmt.O0(6);
        } else {
          stmt.m0(6, value.mapCode);
        }
        if (value.description == null) {
          stmt.O0(7);
        } else {
          stmt.m0(7, value.description);
        }
        if (value.storeId == null) {
          stmt.O0(8);
        } else {
          stmt.m0(8, value.storeId);
        }
        if (value.phone == null) {
          stmt.O0(9);
        } else {
          stmt.m0(9, value.phone);
        }
        // geofence, latitude, longitude, distance and the two dates are primitive fields, so they
        // are bound directly without any null branch. The readers likewise read them back without
        // isNull checks.
        stmt.A0(10, value.geofence);
        if (value.email == null) {
          stmt.O0(11);
        } else {
          stmt.m0(11, value.email);
        }
        if (value.website == null) {
          stmt.O0(12);
        } else {
          stmt.m0(12, value.website);
        }
        stmt.g(13, value.latitude);
        stmt.g(14, value.longitude);
        final int _tmp;
        // is_active is stored as 1 or 0. The readers treat any non-zero value as true, so a row
        // written elsewhere with 2 in this column would still read back as active.
        _tmp = value.isActive ? 1 : 0;
        stmt.A0(15, _tmp);
        stmt.A0(16, value.distance);
        // server_action goes through ServerActionConverter the same way venue_type goes through
        // VenueTypeConverter: one int per state, decoded with fromOrdinal on every read, including
        // the place, zone and zone image fetches.
        stmt.A0(17, ServerActionConverter.toOrdinal(value.serverAction));
        // value.id fills the uuid column. The update adapter binds the same field again as its
        // WHERE key, and getFullVenue keys all zones and links by this column.
        if (value.id == null) {
          stmt.O0(18);
        } else {
          stmt.m0(18, value.id);
        }
        stmt.A0(19, value.modifiedDate);
        stmt.A0(20, value.createdDate);
        if (value.eTag == null) {
          stmt.O0(21);
        } else {
          stmt.m0(21, value.eTag);
        }
        if (value.name == null) {
          stmt.O0(22);
        } else {
          stmt.m0(22, value.name);
        }
        // The stylesheet LocalFile spans columns 23 and 24. A null file sends both columns down
        // the null branch. A present file binds its uri and its lastModifiedDate converted by
        // DateConverter.toTimestamp. The readers rebuild a LocalFile only when at least one of the
        // two columns is non-null. So a file whose uri and date are both null reads back as no
        // file at all, not as an empty LocalFile.
        final LocalFile _tmpStylesheetFile = value.getStylesheetFile();
        if (_tmpStylesheetFile != null) {
          if (_tmpStylesheetFile.uri == null) {
            stmt.O0(23);
          } else {
            stmt.m0(23, _tmpStylesheetFile.uri);
          }
          final Long _tmp_1;
          // toTimestamp can give null, as the check below shows. In that case column 24 takes the
          // null branch even though the file object itself exists; if its uri is also null, the
          // file is lost on the next read.
          _tmp_1 = DateConverter.toTimestamp(_tmpStylesheetFile.lastModifiedDate);
          if (_tmp_1 == null) {
            stmt.O0(24);
          } else {
            stmt.A0(24, _tmp_1);
          }
        } else {
          stmt.O0(23);
          stmt.O0(24);
        }
        // Icons use columns 25 and 26, with the same null handling as the stylesheet pair,
        // including the rule that a file with both parts null reads back as null.
        final LocalFile _tmpIconsFile = value.getIconsFile();
        if (_tmpIconsFile != null) {
          if (_tmpIconsFile.uri == null) {
            stmt.O0(25);
          } else {
            stmt.m0(25, _tmpIconsFile.uri);
          }
          final Long _tmp_2;
          _tmp_2 = DateConverter.toTimestamp(_tmpIconsFile.lastModifiedDate);
          if (_tmp_2 == null) {
            stmt.O0(26);
          } else {
            stmt.A0(26, _tmp_2);
          }
        } else {
          stmt.O0(25);
          stmt.O0(26);
        }
        // Objects use columns 27 and 28, the last pair of the insert. The update adapter binds the
        // same pairs and then continues to index 29 for its WHERE argument.
        final LocalFile _tmpObjectsFile = value.getObjectsFile();
        if (_tmpObjectsFile != null) {
          if (_tmpObjectsFile.uri == null) {
            stmt.O0(27);
          } else {
            stmt.m0(27, _tmpObjectsFile.uri);
          }
          final Long _tmp_3;
          _tmp_3 = DateConverter.toTimestamp(_tmpObjectsFile.lastModifiedDate);
          if (_tmp_3 == null) {
            stmt.O0(28);
          } else {
            stmt.A0(28, _tmp_3);
          }
        } else {
          stmt.O0(27);
          stmt.O0(28);
        }
      }
    };
    this.__insertionAdapterOfLinkEntity = new c<LinkEntity>(__db) {
      @Override
      public String createQuery() {
        // The four columns are bound in this order: venue_uuid from getVenueId(), then type, uri
        // and etag. The link fetch further down reads the same four names back by position.
        return "INSERT OR REPLACE INTO `link_entity` (`venue_uuid`,`type`,`uri`,`etag`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(xx3 stmt, LinkEntity value) {
        // getVenueId() is called twice, once for the null test and once for the value. Each of the
        // four String columns binds through m0 only when it is non-null.
        if (value.getVenueId() == null) {
          stmt.O0(1);
        } else {
          stmt.m0(1, value.getVenueId());
        }
        if (value.type == null) {
          stmt.O0(2);
        } else {
          stmt.m0(2, value.type);
        }
        if (value.uri == null) {
          stmt.O0(3);
        } else {
          stmt.m0(3, value.uri);
        }
        if (value.eTag == null) {
          stmt.O0(4);
        } else {
          stmt.m0(4, value.eTag);
        }
      }
    };
    // The update adapter repeats the insert's 28-column binding exactly and appends the id once
    // more for the WHERE clause. Any change to one bind must be copied into the other.
    this.__updateAdapterOfVenueEntity = new b<VenueEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE picks its row by uuid = ?, which is argument 29. If the new values
        // clash with another row's uniqueness constraint, SQLite deletes that other row instead of
        // failing the update. A call whose id matches no stored row changes nothing and inserts
        // nothing.
        return "UPDATE OR REPLACE `venue_entity` SET `venue_type` = ?,`address` = ?,`city` = ?,`state` = ?,`zip_code` = ?,`map_code` = ?,`description` = ?,`store_id` = ?,`phone_number` = ?,`geofence` = ?,`email` = ?,`website` = ?,`latitude` = ?,`longitude` = ?,`is_active` = ?,`distance` = ?,`server_action` = ?,`uuid` = ?,`modified_date` = ?,`created_date` = ?,`etag` = ?,`name` = ?,`stylesheet_uri` = ?,`stylesheet_lastModifiedDate` = ?,`icons_uri` = ?,`icons_lastModifiedDate` = ?,`objects_uri` = ?,`objects_lastModifiedDate` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(xx3 stmt, VenueEntity value) {
        // Indexes 1 to 28 must equal the insert adapter's indexes, because both statements list
        // the columns in the same order. Only index 29 is new here.
        stmt.A0(1, VenueTypeConverter.toOrdinal(value.type));
        if (value.address == null) {
          stmt.O0(2);
        } else {
          stmt.m0(2, value.address);
        }
        if (value.city == null) {
          stmt.O0(3);
        } else {
          stmt.m0(3, value.city);
        }
        if (value.state == null) {
          stmt.O0(4);
        } else {
          stmt.m0(4, value.state);
        }
        if (value.zipCode == null) {
          stmt.O0(5);
        } else {
          stmt.m0(5, value.zipCode);
        }
        if (value.mapCode == null) {
          stmt.O0(6);
        } else {
          stmt.m0(6, value.mapCode);
        }
        if (value.description == null) {
          stmt.O0(7);
        } else {
          stmt.m0(7, value.description);
        }
        if (value.storeId == null) {
          stmt.O0(8);
        } else {
          stmt.m0(8, value.storeId);
        }
        if (value.phone == null) {
          stmt.O0(9);
        } else {
          stmt.m0(9, value.phone);
        }
        stmt.A0(10, value.geofence);
        if (value.email == null) {
          stmt.O0(11);
        } else {
          stmt.m0(11, value.email);
        }
        if (value.website == null) {
          stmt.O0(12);
        } else {
          stmt.m0(12, value.website);
        }
        stmt.g(13, value.latitude);
        stmt.g(14, value.longitude);
        final int _tmp;
        _tmp = value.isActive ? 1 : 0;
        stmt.A0(15, _tmp);
        stmt.A0(16, value.distance);
        stmt.A0(17, ServerActionConverter.toOrdinal(value.serverAction));
        if (value.id == null) {
          stmt.O0(18);
        } else {
          stmt.m0(18, value.id);
        }
        stmt.A0(19, value.modifiedDate);
        stmt.A0(20, value.createdDate);
        if (value.eTag == null) {
          stmt.O0(21);
        } else {
          stmt.m0(21, value.eTag);
        }
        if (value.name == null) {
          stmt.O0(22);
        } else {
          stmt.m0(22, value.name);
        }
        final LocalFile _tmpStylesheetFile = value.getStylesheetFile();
        if (_tmpStylesheetFile != null) {
          if (_tmpStylesheetFile.uri == null) {
            stmt.O0(23);
          } else {
            stmt.m0(23, _tmpStylesheetFile.uri);
          }
          final Long _tmp_1;
          _tmp_1 = DateConverter.toTimestamp(_tmpStylesheetFile.lastModifiedDate);
          if (_tmp_1 == null) {
            stmt.O0(24);
          } else {
            stmt.A0(24, _tmp_1);
          }
        } else {
          stmt.O0(23);
          stmt.O0(24);
        }
        final LocalFile _tmpIconsFile = value.getIconsFile();
        if (_tmpIconsFile != null) {
          if (_tmpIconsFile.uri == null) {
            stmt.O0(25);
          } else {
            stmt.m0(25, _tmpIconsFile.uri);
          }
          final Long _tmp_2;
          _tmp_2 = DateConverter.toTimestamp(_tmpIconsFile.lastModifiedDate);
          if (_tmp_2 == null) {
            stmt.O0(26);
          } else {
            stmt.A0(26, _tmp_2);
          }
        } else {
          stmt.O0(25);
          stmt.O0(26);
        }
        final LocalFile _tmpObjectsFile = value.getObjectsFile();
        if (_tmpObjectsFile != null) {
          if (_tmpObjectsFile.uri == null) {
            stmt.O0(27);
          } else {
            stmt.m0(27, _tmpObjectsFile.uri);
          }
          final Long _tmp_3;
          _tmp_3 = DateConverter.toTimestamp(_tmpObjectsFile.lastModifiedDate);
          if (_tmp_3 == null) {
            stmt.O0(28);
          } else {
            stmt.A0(28, _tmp_3);
          }
        } else {
          stmt.O0(27);
          stmt.O0(28);
        }
        // Argument 29 is value.id again, the same value bound at index 18. SET uuid and WHERE uuid
        // therefore always agree, and an update never moves a row to a different uuid. Example: id
        // "v1" is bound at 18 and at 29, so the row with uuid "v1" is rewritten and keeps "v1".
        if (value.id == null) {
          stmt.O0(29);
        } else {
          stmt.m0(29, value.id);
        }
      }
    };
  }

  @Override
  public void insert(final VenueEntity venue) {
    // The single insert sits between beginTransaction and endTransaction. setTransactionSuccessful
    // runs only when insert returns without throwing. endTransaction runs in finally on both
    // paths, so a throwing bind ends the transaction without marking it successful.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVenueEntity.insert(venue);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole list inside one transaction. A failure partway through ends the transaction
   * unmarked, instead of leaving some rows marked and others not. Every element goes through the
   * same INSERT OR REPLACE, so duplicates inside the list end as the last one written.
   */
  @Override
  public void insertAll(final List<VenueEntity> venues) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVenueEntity.insert(venues);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transactional pattern as insertAll, applied to link rows. Links of different venues can
   * share one call, because venue_uuid is bound from each element on its own.
   */
  @Override
  public void insertAllLinks(final List<LinkEntity> links) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLinkEntity.insert(links);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-link variant of insertAllLinks, which also runs in its own transaction even though it
   * writes only one row.
   */
  @Override
  public void insertLink(final LinkEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLinkEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handle runs the UPDATE OR REPLACE for one entity inside a transaction. A venue whose id has no
   * stored row is left absent by this path; only insert creates rows.
   */
  @Override
  public void update(final VenueEntity venue) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVenueEntity.handle(venue);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks a venue up by either of two keys using one argument. The same string is bound to both
   * placeholders, so "123" matches a row whose uuid is "123" or whose store_id is "123". The query
   * runs inside the Callable given to the invalidation tracker with only venue_entity listed. The
   * statement is released when that Callable is finalized, not after each run.
   */
  @Override
  public LiveData<VenueEntity> getVenue(final String venueUUIDOrStoreId) {
    // LIMIT 1 with no ORDER BY: if one row matches by uuid and another by store_id, the SQL does
    // not fix which of them comes back.
    final String _sql = "SELECT * from venue_entity WHERE uuid = ? OR store_id = ? LIMIT 1";
    final u83 _statement = u83.c(_sql, 2);
    int _argIndex = 1;
    if (venueUUIDOrStoreId == null) {
      _statement.O0(_argIndex);
    } else {
      _statement.m0(_argIndex, venueUUIDOrStoreId);
    }
    _argIndex = 2;
    if (venueUUIDOrStoreId == null) {
      _statement.O0(_argIndex);
    } else {
      _statement.m0(_argIndex, venueUUIDOrStoreId);
    }
    return __db.getInvalidationTracker().d(new String[]{"venue_entity"}, false, new Callable<VenueEntity>() {
      @Override
      public VenueEntity call() throws Exception {
        // Each call() opens a fresh cursor on the shared statement and closes it in finally. The
        // statement stays bound between runs, so the same key is queried every time.
        final Cursor _cursor = m30.b(__db, _statement, false, null);
        try {
          // Column positions are found by name, so the physical column order of venue_entity
          // behind SELECT * does not matter here. Only the names must match the table.
          final int _cursorIndexOfType = z20.c(_cursor, "venue_type");
          final int _cursorIndexOfAddress = z20.c(_cursor, "address");
          final int _cursorIndexOfCity = z20.c(_cursor, "city");
          final int _cursorIndexOfState = z20.c(_cursor, "state");
          final int _cursorIndexOfZipCode = z20.c(_cursor, "zip_code");
          final int _cursorIndexOfMapCode = z20.c(_cursor, "map_code");
          final int _cursorIndexOfDescription = z20.c(_cursor, "description");
          final int _cursorIndexOfStoreId = z20.c(_cursor, "store_id");
          final int _cursorIndexOfPhone = z20.c(_cursor, "phone_number");
          final int _cursorIndexOfGeofence = z20.c(_cursor, "geofence");
          final int _cursorIndexOfEmail = z20.c(_cursor, "email");
          final int _cursorIndexOfWebsite = z20.c(_cursor, "website");
          final int _cursorIndexOfLatitude = z20.c(_cursor, "latitude");
          final int _cursorIndexOfLongitude = z20.c(_cursor, "longitude");
          final int _cursorIndexOfIsActive = z20.c(_cursor, "is_active");
          final int _cursorIndexOfDistance = z20.c(_cursor, "distance");
          final int _cursorIndexOfServerAction = z20.c(_cursor, "server_action");
          final int _cursorIndexOfId = z20.c(_cursor, "uuid");
          final int _cursorIndexOfModifiedDate = z20.c(_cursor, "modified_date");
          final int _cursorIndexOfCreatedDate = z20.c(_cursor, "created_date");
          final int _cursorIndexOfETag = z20.c(_cursor, "etag");
          final int _cursorIndexOfName = z20.c(_cursor, "name");
          final int _cursorIndexOfUri = z20.c(_cursor, "stylesheet_uri");
          final int _cursorIndexOfLastModifiedDate = z20.c(_cursor, "stylesheet_lastModifiedDate");
          final int _cursorIndexOfUri_1 = z20.c(_cursor, "icons_uri");
          final int _cursorIndexOfLastModifiedDate_1 = z20.c(_cursor, "icons_lastModifiedDate");
          final int _cursorIndexOfUri_2 = z20.c(_cursor, "objects_uri");
          final int _cursorIndexOfLastModifiedDate_2 = z20.c(_cursor, "objects_lastModifiedDate");
          final VenueEntity _result;
          // When no row matches, the result is null rather than an exception, and null is what
          // this Callable returns for a missing venue.
          if(_cursor.moveToFirst()) {
            final VenueEntity.VenueType _tmpType;
            final int _tmp;
            // Primitive columns (type, geofence, coordinates, is_active, distance, server_action
            // and the dates) are read without an isNull check. Only the String and file columns
            // get one.
            _tmp = _cursor.getInt(_cursorIndexOfType);
            _tmpType = VenueTypeConverter.fromOrdinal(_tmp);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpZipCode;
            if (_cursor.isNull(_cursorIndexOfZipCode)) {
              _tmpZipCode = null;
            } else {
              _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            }
            final String _tmpMapCode;
            if (_cursor.isNull(_cursorIndexOfMapCode)) {
              _tmpMapCode = null;
            } else {
              _tmpMapCode = _cursor.getString(_cursorIndexOfMapCode);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final int _tmpGeofence;
            _tmpGeofence = _cursor.getInt(_cursorIndexOfGeofence);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpWebsite;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmpWebsite = null;
            } else {
              _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            final int _tmpDistance;
            _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
            final BaseEntity.ServerAction _tmpServerAction;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfServerAction);
            _tmpServerAction = ServerActionConverter.fromOrdinal(_tmp_2);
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
            // The constructor takes its arguments in a different order from the columns: id and
            // name come first, and type comes seventh. A new field must therefore be placed by
            // name, not by position. The three file fields are set afterwards through setters,
            // because the constructor has no parameters for them.
            _result = new VenueEntity(_tmpId,_tmpName,_tmpModifiedDate,_tmpCreatedDate,_tmpETag,_tmpServerAction,_tmpType,_tmpAddress,_tmpCity,_tmpState,_tmpZipCode,_tmpMapCode,_tmpDescription,_tmpStoreId,_tmpPhone,_tmpGeofence,_tmpEmail,_tmpWebsite,_tmpLatitude,_tmpLongitude,_tmpDistance,_tmpIsActive);
            final LocalFile _tmpStylesheetFile;
            // A LocalFile is created only when the uri or the date is non-null; with both null,
            // the setter receives null. Example: a uri with a NULL date gives a LocalFile with
            // that uri and whatever DateConverter.toDate returns for a null Long.
            if (! (_cursor.isNull(_cursorIndexOfUri) && _cursor.isNull(_cursorIndexOfLastModifiedDate))) {
              _tmpStylesheetFile = new LocalFile();
              if (_cursor.isNull(_cursorIndexOfUri)) {
                _tmpStylesheetFile.uri = null;
              } else {
                _tmpStylesheetFile.uri = _cursor.getString(_cursorIndexOfUri);
              }
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfLastModifiedDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfLastModifiedDate);
              }
              _tmpStylesheetFile.lastModifiedDate = DateConverter.toDate(_tmp_3);
            } else {
              _tmpStylesheetFile = null;
            }
            // The stylesheet is attached after construction. The icons and objects pairs below
            // follow the same rule, each with its own two columns.
            _result.setStylesheetFile(_tmpStylesheetFile);
            final LocalFile _tmpIconsFile;
            if (! (_cursor.isNull(_cursorIndexOfUri_1) && _cursor.isNull(_cursorIndexOfLastModifiedDate_1))) {
              _tmpIconsFile = new LocalFile();
              if (_cursor.isNull(_cursorIndexOfUri_1)) {
                _tmpIconsFile.uri = null;
              } else {
                _tmpIconsFile.uri = _cursor.getString(_cursorIndexOfUri_1);
              }
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfLastModifiedDate_1)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfLastModifiedDate_1);
              }
              _tmpIconsFile.lastModifiedDate = DateConverter.toDate(_tmp_4);
            } else {
              _tmpIconsFile = null;
            }
            _result.setIconsFile(_tmpIconsFile);
            final LocalFile _tmpObjectsFile;
            if (! (_cursor.isNull(_cursorIndexOfUri_2) && _cursor.isNull(_cursorIndexOfLastModifiedDate_2))) {
              _tmpObjectsFile = new LocalFile();
              if (_cursor.isNull(_cursorIndexOfUri_2)) {
                _tmpObjectsFile.uri = null;
              } else {
                _tmpObjectsFile.uri = _cursor.getString(_cursorIndexOfUri_2);
              }
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfLastModifiedDate_2)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfLastModifiedDate_2);
              }
              _tmpObjectsFile.lastModifiedDate = DateConverter.toDate(_tmp_5);
            } else {
              _tmpObjectsFile = null;
            }
            _result.setObjectsFile(_tmpObjectsFile);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the bound statement only when the Callable itself is collected, because every run
      // of call() reuses it. The one-shot queries release theirs in finally instead.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a venue together with its zones and links. Each zone carries its images and its
   * places, and each place carries its images and location hierarchy entries. The seven table
   * names given to the tracker cover every table the nested fetches read, from zone_image_entity
   * down to venue_entity. A new child table added to the tree needs its name added there too.
   */
  @Override
  public LiveData<Venue> getFullVenue(final String venueUUIDOrStoreId) {
    // Same two-key lookup as getVenue, so the same "uuid or store_id" rule and the same unpinned
    // choice between two matching rows apply.
    final String _sql = "SELECT * from venue_entity WHERE uuid = ? OR store_id = ? LIMIT 1";
    final u83 _statement = u83.c(_sql, 2);
    int _argIndex = 1;
    if (venueUUIDOrStoreId == null) {
      _statement.O0(_argIndex);
    } else {
      _statement.m0(_argIndex, venueUUIDOrStoreId);
    }
    _argIndex = 2;
    if (venueUUIDOrStoreId == null) {
      _statement.O0(_argIndex);
    } else {
      _statement.m0(_argIndex, venueUUIDOrStoreId);
    }
    return __db.getInvalidationTracker().d(new String[]{"zone_image_entity","place_image_entity","location_hierarchy_entity","place_entity","zone_entity","link_entity","venue_entity"}, true, new Callable<Venue>() {
      @Override
      public Venue call() throws Exception {
        // The whole read, nested fetches included, runs inside one transaction, so the venue row
        // and all its children come from one database state. setTransactionSuccessful is called
        // just before returning. endTransaction runs in the outer finally even when a fetch
        // throws.
        __db.beginTransaction();
        try {
          final Cursor _cursor = m30.b(__db, _statement, true, null);
          try {
            final int _cursorIndexOfType = z20.c(_cursor, "venue_type");
            final int _cursorIndexOfAddress = z20.c(_cursor, "address");
            final int _cursorIndexOfCity = z20.c(_cursor, "city");
            final int _cursorIndexOfState = z20.c(_cursor, "state");
            final int _cursorIndexOfZipCode = z20.c(_cursor, "zip_code");
            final int _cursorIndexOfMapCode = z20.c(_cursor, "map_code");
            final int _cursorIndexOfDescription = z20.c(_cursor, "description");
            final int _cursorIndexOfStoreId = z20.c(_cursor, "store_id");
            final int _cursorIndexOfPhone = z20.c(_cursor, "phone_number");
            final int _cursorIndexOfGeofence = z20.c(_cursor, "geofence");
            final int _cursorIndexOfEmail = z20.c(_cursor, "email");
            final int _cursorIndexOfWebsite = z20.c(_cursor, "website");
            final int _cursorIndexOfLatitude = z20.c(_cursor, "latitude");
            final int _cursorIndexOfLongitude = z20.c(_cursor, "longitude");
            final int _cursorIndexOfIsActive = z20.c(_cursor, "is_active");
            final int _cursorIndexOfDistance = z20.c(_cursor, "distance");
            final int _cursorIndexOfServerAction = z20.c(_cursor, "server_action");
            final int _cursorIndexOfId = z20.c(_cursor, "uuid");
            final int _cursorIndexOfModifiedDate = z20.c(_cursor, "modified_date");
            final int _cursorIndexOfCreatedDate = z20.c(_cursor, "created_date");
            final int _cursorIndexOfETag = z20.c(_cursor, "etag");
            final int _cursorIndexOfName = z20.c(_cursor, "name");
            final int _cursorIndexOfUri = z20.c(_cursor, "stylesheet_uri");
            final int _cursorIndexOfLastModifiedDate = z20.c(_cursor, "stylesheet_lastModifiedDate");
            final int _cursorIndexOfUri_1 = z20.c(_cursor, "icons_uri");
            final int _cursorIndexOfLastModifiedDate_1 = z20.c(_cursor, "icons_lastModifiedDate");
            final int _cursorIndexOfUri_2 = z20.c(_cursor, "objects_uri");
            final int _cursorIndexOfLastModifiedDate_2 = z20.c(_cursor, "objects_lastModifiedDate");
            // Two keyed collections, one per relation, start with an empty list for every uuid
            // seen. The fetch methods fill those lists in place, so the lists read back in the
            // second pass are the same objects the fetches filled.
            final a<String, ArrayList<Zone>> _collectionZones = new a<String, ArrayList<Zone>>();
            final a<String, ArrayList<Link>> _collectionLinks = new a<String, ArrayList<Link>>();
            // The first pass over the cursor only gathers keys. With LIMIT 1 there is at most one
            // row, so each collection ends with zero or one key. A row with a NULL uuid adds no
            // key and later gets empty lists.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfId);
                if (_collectionZones.get(_tmpKey) == null) {
                  _collectionZones.put(_tmpKey, new ArrayList<Zone>());
                }
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                if (_collectionLinks.get(_tmpKey_1) == null) {
                  _collectionLinks.put(_tmpKey_1, new ArrayList<Link>());
                }
              }
            }
            // Rewinds the cursor after the key pass, so it returns to its starting position before
            // the nested fetches and the result pass begin.
            _cursor.moveToPosition(-1);
            // Zones are fetched before links. The zone fetch reaches down into zone images and
            // places, and those reach into place images and location hierarchy. All of this runs
            // on this thread inside the open transaction.
            __fetchRelationshipzoneEntityAscomPointinsideMapsZone(_collectionZones);
            __fetchRelationshiplinkEntityAscomPointinsideMapsLink(_collectionLinks);
            final Venue _result;
            if(_cursor.moveToFirst()) {
              final VenueEntity _tmpVenue;
              // The venue entity is null only when all 28 columns are NULL. Any single non-null
              // column, the uuid included, is enough to build it with the same mapping as
              // getVenue.
              if (! (_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfMapCode) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfGeofence) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfWebsite) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfServerAction) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfModifiedDate) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfETag) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfUri) && _cursor.isNull(_cursorIndexOfLastModifiedDate) && _cursor.isNull(_cursorIndexOfUri_1) && _cursor.isNull(_cursorIndexOfLastModifiedDate_1) && _cursor.isNull(_cursorIndexOfUri_2) && _cursor.isNull(_cursorIndexOfLastModifiedDate_2))) {
                final VenueEntity.VenueType _tmpType;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfType);
                _tmpType = VenueTypeConverter.fromOrdinal(_tmp);
                final String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                  _tmpAddress = null;
                } else {
                  _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                final String _tmpCity;
                if (_cursor.isNull(_cursorIndexOfCity)) {
                  _tmpCity = null;
                } else {
                  _tmpCity = _cursor.getString(_cursorIndexOfCity);
                }
                final String _tmpState;
                if (_cursor.isNull(_cursorIndexOfState)) {
                  _tmpState = null;
                } else {
                  _tmpState = _cursor.getString(_cursorIndexOfState);
                }
                final String _tmpZipCode;
                if (_cursor.isNull(_cursorIndexOfZipCode)) {
                  _tmpZipCode = null;
                } else {
                  _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
                }
                final String _tmpMapCode;
                if (_cursor.isNull(_cursorIndexOfMapCode)) {
                  _tmpMapCode = null;
                } else {
                  _tmpMapCode = _cursor.getString(_cursorIndexOfMapCode);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmpStoreId;
                if (_cursor.isNull(_cursorIndexOfStoreId)) {
                  _tmpStoreId = null;
                } else {
                  _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
                }
                final String _tmpPhone;
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                  _tmpPhone = null;
                } else {
                  _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                }
                final int _tmpGeofence;
                _tmpGeofence = _cursor.getInt(_cursorIndexOfGeofence);
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                  _tmpEmail = null;
                } else {
                  _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpWebsite;
                if (_cursor.isNull(_cursorIndexOfWebsite)) {
                  _tmpWebsite = null;
                } else {
                  _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
                }
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                final boolean _tmpIsActive;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
                _tmpIsActive = _tmp_1 != 0;
                final int _tmpDistance;
                _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
                final BaseEntity.ServerAction _tmpServerAction;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfServerAction);
                _tmpServerAction = ServerActionConverter.fromOrdinal(_tmp_2);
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
                _tmpVenue = new VenueEntity(_tmpId,_tmpName,_tmpModifiedDate,_tmpCreatedDate,_tmpETag,_tmpServerAction,_tmpType,_tmpAddress,_tmpCity,_tmpState,_tmpZipCode,_tmpMapCode,_tmpDescription,_tmpStoreId,_tmpPhone,_tmpGeofence,_tmpEmail,_tmpWebsite,_tmpLatitude,_tmpLongitude,_tmpDistance,_tmpIsActive);
                final LocalFile _tmpStylesheetFile;
                if (! (_cursor.isNull(_cursorIndexOfUri) && _cursor.isNull(_cursorIndexOfLastModifiedDate))) {
                  _tmpStylesheetFile = new LocalFile();
                  if (_cursor.isNull(_cursorIndexOfUri)) {
                    _tmpStylesheetFile.uri = null;
                  } else {
                    _tmpStylesheetFile.uri = _cursor.getString(_cursorIndexOfUri);
                  }
                  final Long _tmp_3;
                  if (_cursor.isNull(_cursorIndexOfLastModifiedDate)) {
                    _tmp_3 = null;
                  } else {
                    _tmp_3 = _cursor.getLong(_cursorIndexOfLastModifiedDate);
                  }
                  _tmpStylesheetFile.lastModifiedDate = DateConverter.toDate(_tmp_3);
                } else {
                  _tmpStylesheetFile = null;
                }
                _tmpVenue.setStylesheetFile(_tmpStylesheetFile);
                final LocalFile _tmpIconsFile;
                if (! (_cursor.isNull(_cursorIndexOfUri_1) && _cursor.isNull(_cursorIndexOfLastModifiedDate_1))) {
                  _tmpIconsFile = new LocalFile();
                  if (_cursor.isNull(_cursorIndexOfUri_1)) {
                    _tmpIconsFile.uri = null;
                  } else {
                    _tmpIconsFile.uri = _cursor.getString(_cursorIndexOfUri_1);
                  }
                  final Long _tmp_4;
                  if (_cursor.isNull(_cursorIndexOfLastModifiedDate_1)) {
                    _tmp_4 = null;
                  } else {
                    _tmp_4 = _cursor.getLong(_cursorIndexOfLastModifiedDate_1);
                  }
                  _tmpIconsFile.lastModifiedDate = DateConverter.toDate(_tmp_4);
                } else {
                  _tmpIconsFile = null;
                }
                _tmpVenue.setIconsFile(_tmpIconsFile);
                final LocalFile _tmpObjectsFile;
                if (! (_cursor.isNull(_cursorIndexOfUri_2) && _cursor.isNull(_cursorIndexOfLastModifiedDate_2))) {
                  _tmpObjectsFile = new LocalFile();
                  if (_cursor.isNull(_cursorIndexOfUri_2)) {
                    _tmpObjectsFile.uri = null;
                  } else {
                    _tmpObjectsFile.uri = _cursor.getString(_cursorIndexOfUri_2);
                  }
                  final Long _tmp_5;
                  if (_cursor.isNull(_cursorIndexOfLastModifiedDate_2)) {
                    _tmp_5 = null;
                  } else {
                    _tmp_5 = _cursor.getLong(_cursorIndexOfLastModifiedDate_2);
                  }
                  _tmpObjectsFile.lastModifiedDate = DateConverter.toDate(_tmp_5);
                } else {
                  _tmpObjectsFile = null;
                }
                _tmpVenue.setObjectsFile(_tmpObjectsFile);
              } else {
                _tmpVenue = null;
              }
              // A missing key falls back to a new empty list. setZones and setLinks therefore
              // never receive null, even for a venue with no uuid or no child rows.
              ArrayList<Zone> _tmpZonesCollection = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpZonesCollection = _collectionZones.get(_cursor.getString(_cursorIndexOfId));
              }
              if (_tmpZonesCollection == null) {
                _tmpZonesCollection = new ArrayList<Zone>();
              }
              ArrayList<Link> _tmpLinksCollection = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpLinksCollection = _collectionLinks.get(_cursor.getString(_cursorIndexOfId));
              }
              if (_tmpLinksCollection == null) {
                _tmpLinksCollection = new ArrayList<Link>();
              }
              // The Venue is built even when _tmpVenue is null. Only a missing row, not an
              // all-NULL row, makes this Callable return null.
              _result = new Venue(_tmpVenue);
              _result.setZones(_tmpZonesCollection);
              _result.setLinks(_tmpLinksCollection);
            } else {
              _result = null;
            }
            // Success is marked only after the result is complete. An exception anywhere above
            // therefore ends the transaction unmarked, and the cursor is still closed by the inner
            // finally.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is released only when the Callable is collected, so repeated runs of call()
      // keep querying with the same bound key.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns all venues sorted by name in ascending order. Only venue_entity is listed for the
   * tracker, since zones and links are not read here. Each row becomes one VenueEntity with the
   * same name-based column mapping as getVenue.
   */
  @Override
  public LiveData<List<VenueEntity>> getVenues() {
    // ORDER BY name ASC uses SQLite's default ordering, in which NULL names sort before any text.
    // Ties keep no defined order.
    final String _sql = "SELECT * from venue_entity ORDER BY name ASC";
    final u83 _statement = u83.c(_sql, 0);
    return __db.getInvalidationTracker().d(new String[]{"venue_entity"}, false, new Callable<List<VenueEntity>>() {
      @Override
      public List<VenueEntity> call() throws Exception {
        final Cursor _cursor = m30.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfType = z20.c(_cursor, "venue_type");
          final int _cursorIndexOfAddress = z20.c(_cursor, "address");
          final int _cursorIndexOfCity = z20.c(_cursor, "city");
          final int _cursorIndexOfState = z20.c(_cursor, "state");
          final int _cursorIndexOfZipCode = z20.c(_cursor, "zip_code");
          final int _cursorIndexOfMapCode = z20.c(_cursor, "map_code");
          final int _cursorIndexOfDescription = z20.c(_cursor, "description");
          final int _cursorIndexOfStoreId = z20.c(_cursor, "store_id");
          final int _cursorIndexOfPhone = z20.c(_cursor, "phone_number");
          final int _cursorIndexOfGeofence = z20.c(_cursor, "geofence");
          final int _cursorIndexOfEmail = z20.c(_cursor, "email");
          final int _cursorIndexOfWebsite = z20.c(_cursor, "website");
          final int _cursorIndexOfLatitude = z20.c(_cursor, "latitude");
          final int _cursorIndexOfLongitude = z20.c(_cursor, "longitude");
          final int _cursorIndexOfIsActive = z20.c(_cursor, "is_active");
          final int _cursorIndexOfDistance = z20.c(_cursor, "distance");
          final int _cursorIndexOfServerAction = z20.c(_cursor, "server_action");
          final int _cursorIndexOfId = z20.c(_cursor, "uuid");
          final int _cursorIndexOfModifiedDate = z20.c(_cursor, "modified_date");
          final int _cursorIndexOfCreatedDate = z20.c(_cursor, "created_date");
          final int _cursorIndexOfETag = z20.c(_cursor, "etag");
          final int _cursorIndexOfName = z20.c(_cursor, "name");
          final int _cursorIndexOfUri = z20.c(_cursor, "stylesheet_uri");
          final int _cursorIndexOfLastModifiedDate = z20.c(_cursor, "stylesheet_lastModifiedDate");
          final int _cursorIndexOfUri_1 = z20.c(_cursor, "icons_uri");
          final int _cursorIndexOfLastModifiedDate_1 = z20.c(_cursor, "icons_lastModifiedDate");
          final int _cursorIndexOfUri_2 = z20.c(_cursor, "objects_uri");
          final int _cursorIndexOfLastModifiedDate_2 = z20.c(_cursor, "objects_lastModifiedDate");
          // The list is sized from getCount() up front. For N rows the loop appends exactly N
          // entities in cursor order, and an empty table gives an empty list, never null.
          final List<VenueEntity> _result = new ArrayList<VenueEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VenueEntity _item;
            final VenueEntity.VenueType _tmpType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfType);
            _tmpType = VenueTypeConverter.fromOrdinal(_tmp);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpZipCode;
            if (_cursor.isNull(_cursorIndexOfZipCode)) {
              _tmpZipCode = null;
            } else {
              _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            }
            final String _tmpMapCode;
            if (_cursor.isNull(_cursorIndexOfMapCode)) {
              _tmpMapCode = null;
            } else {
              _tmpMapCode = _cursor.getString(_cursorIndexOfMapCode);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final int _tmpGeofence;
            _tmpGeofence = _cursor.getInt(_cursorIndexOfGeofence);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpWebsite;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmpWebsite = null;
            } else {
              _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            final int _tmpDistance;
            _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
            final BaseEntity.ServerAction _tmpServerAction;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfServerAction);
            _tmpServerAction = ServerActionConverter.fromOrdinal(_tmp_2);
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
            // Same argument order as in getVenue. The entity is complete only after the three file
            // setters below have run.
            _item = new VenueEntity(_tmpId,_tmpName,_tmpModifiedDate,_tmpCreatedDate,_tmpETag,_tmpServerAction,_tmpType,_tmpAddress,_tmpCity,_tmpState,_tmpZipCode,_tmpMapCode,_tmpDescription,_tmpStoreId,_tmpPhone,_tmpGeofence,_tmpEmail,_tmpWebsite,_tmpLatitude,_tmpLongitude,_tmpDistance,_tmpIsActive);
            final LocalFile _tmpStylesheetFile;
            if (! (_cursor.isNull(_cursorIndexOfUri) && _cursor.isNull(_cursorIndexOfLastModifiedDate))) {
              _tmpStylesheetFile = new LocalFile();
              if (_cursor.isNull(_cursorIndexOfUri)) {
                _tmpStylesheetFile.uri = null;
              } else {
                _tmpStylesheetFile.uri = _cursor.getString(_cursorIndexOfUri);
              }
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfLastModifiedDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfLastModifiedDate);
              }
              _tmpStylesheetFile.lastModifiedDate = DateConverter.toDate(_tmp_3);
            } else {
              _tmpStylesheetFile = null;
            }
            _item.setStylesheetFile(_tmpStylesheetFile);
            final LocalFile _tmpIconsFile;
            if (! (_cursor.isNull(_cursorIndexOfUri_1) && _cursor.isNull(_cursorIndexOfLastModifiedDate_1))) {
              _tmpIconsFile = new LocalFile();
              if (_cursor.isNull(_cursorIndexOfUri_1)) {
                _tmpIconsFile.uri = null;
              } else {
                _tmpIconsFile.uri = _cursor.getString(_cursorIndexOfUri_1);
              }
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfLastModifiedDate_1)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfLastModifiedDate_1);
              }
              _tmpIconsFile.lastModifiedDate = DateConverter.toDate(_tmp_4);
            } else {
              _tmpIconsFile = null;
            }
            _item.setIconsFile(_tmpIconsFile);
            final LocalFile _tmpObjectsFile;
            if (! (_cursor.isNull(_cursorIndexOfUri_2) && _cursor.isNull(_cursorIndexOfLastModifiedDate_2))) {
              _tmpObjectsFile = new LocalFile();
              if (_cursor.isNull(_cursorIndexOfUri_2)) {
                _tmpObjectsFile.uri = null;
              } else {
                _tmpObjectsFile.uri = _cursor.getString(_cursorIndexOfUri_2);
              }
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfLastModifiedDate_2)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfLastModifiedDate_2);
              }
              _tmpObjectsFile.lastModifiedDate = DateConverter.toDate(_tmp_5);
            } else {
              _tmpObjectsFile = null;
            }
            _item.setObjectsFile(_tmpObjectsFile);
            // Each entity is appended only after its three file fields are set, so the list never
            // holds a half-built entry.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs the same two-key lookup as getVenue, but immediately on the calling thread, and returns
   * the entity or null. The key is bound to both placeholders, so a store id works as well as a
   * uuid.
   */
  @Override
  public VenueEntity getVenueEntity(final String venueIdOrStoreId) {
    final String _sql = "SELECT * from venue_entity WHERE uuid = ? OR store_id = ? LIMIT 1";
    final u83 _statement = u83.c(_sql, 2);
    int _argIndex = 1;
    if (venueIdOrStoreId == null) {
      _statement.O0(_argIndex);
    } else {
      _statement.m0(_argIndex, venueIdOrStoreId);
    }
    _argIndex = 2;
    if (venueIdOrStoreId == null) {
      _statement.O0(_argIndex);
    } else {
      _statement.m0(_argIndex, venueIdOrStoreId);
    }
    // Called after binding and before the cursor opens, so the query runs only once this check
    // returns.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = m30.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = z20.c(_cursor, "venue_type");
      final int _cursorIndexOfAddress = z20.c(_cursor, "address");
      final int _cursorIndexOfCity = z20.c(_cursor, "city");
      final int _cursorIndexOfState = z20.c(_cursor, "state");
      final int _cursorIndexOfZipCode = z20.c(_cursor, "zip_code");
      final int _cursorIndexOfMapCode = z20.c(_cursor, "map_code");
      final int _cursorIndexOfDescription = z20.c(_cursor, "description");
      final int _cursorIndexOfStoreId = z20.c(_cursor, "store_id");
      final int _cursorIndexOfPhone = z20.c(_cursor, "phone_number");
      final int _cursorIndexOfGeofence = z20.c(_cursor, "geofence");
      final int _cursorIndexOfEmail = z20.c(_cursor, "email");
      final int _cursorIndexOfWebsite = z20.c(_cursor, "website");
      final int _cursorIndexOfLatitude = z20.c(_cursor, "latitude");
      final int _cursorIndexOfLongitude = z20.c(_cursor, "longitude");
      final int _cursorIndexOfIsActive = z20.c(_cursor, "is_active");
      final int _cursorIndexOfDistance = z20.c(_cursor, "distance");
      final int _cursorIndexOfServerAction = z20.c(_cursor, "server_action");
      final int _cursorIndexOfId = z20.c(_cursor, "uuid");
      final int _cursorIndexOfModifiedDate = z20.c(_cursor, "modified_date");
      final int _cursorIndexOfCreatedDate = z20.c(_cursor, "created_date");
      final int _cursorIndexOfETag = z20.c(_cursor, "etag");
      final int _cursorIndexOfName = z20.c(_cursor, "name");
      final int _cursorIndexOfUri = z20.c(_cursor, "stylesheet_uri");
      final int _cursorIndexOfLastModifiedDate = z20.c(_cursor, "stylesheet_lastModifiedDate");
      final int _cursorIndexOfUri_1 = z20.c(_cursor, "icons_uri");
      final int _cursorIndexOfLastModifiedDate_1 = z20.c(_cursor, "icons_lastModifiedDate");
      final int _cursorIndexOfUri_2 = z20.c(_cursor, "objects_uri");
      final int _cursorIndexOfLastModifiedDate_2 = z20.c(_cursor, "objects_lastModifiedDate");
      final VenueEntity _result;
      // A false moveToFirst means neither key matched, and the method returns null.
      if(_cursor.moveToFirst()) {
        final VenueEntity.VenueType _tmpType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfType);
        _tmpType = VenueTypeConverter.fromOrdinal(_tmp);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        final String _tmpZipCode;
        if (_cursor.isNull(_cursorIndexOfZipCode)) {
          _tmpZipCode = null;
        } else {
          _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
        }
        final String _tmpMapCode;
        if (_cursor.isNull(_cursorIndexOfMapCode)) {
          _tmpMapCode = null;
        } else {
          _tmpMapCode = _cursor.getString(_cursorIndexOfMapCode);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final int _tmpGeofence;
        _tmpGeofence = _cursor.getInt(_cursorIndexOfGeofence);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpWebsite;
        if (_cursor.isNull(_cursorIndexOfWebsite)) {
          _tmpWebsite = null;
        } else {
          _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        }
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final boolean _tmpIsActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_1 != 0;
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        final BaseEntity.ServerAction _tmpServerAction;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfServerAction);
        _tmpServerAction = ServerActionConverter.fromOrdinal(_tmp_2);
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
        _result = new VenueEntity(_tmpId,_tmpName,_tmpModifiedDate,_tmpCreatedDate,_tmpETag,_tmpServerAction,_tmpType,_tmpAddress,_tmpCity,_tmpState,_tmpZipCode,_tmpMapCode,_tmpDescription,_tmpStoreId,_tmpPhone,_tmpGeofence,_tmpEmail,_tmpWebsite,_tmpLatitude,_tmpLongitude,_tmpDistance,_tmpIsActive);
        final LocalFile _tmpStylesheetFile;
        if (! (_cursor.isNull(_cursorIndexOfUri) && _cursor.isNull(_cursorIndexOfLastModifiedDate))) {
          _tmpStylesheetFile = new LocalFile();
          if (_cursor.isNull(_cursorIndexOfUri)) {
            _tmpStylesheetFile.uri = null;
          } else {
            _tmpStylesheetFile.uri = _cursor.getString(_cursorIndexOfUri);
          }
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfLastModifiedDate)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfLastModifiedDate);
          }
          _tmpStylesheetFile.lastModifiedDate = DateConverter.toDate(_tmp_3);
        } else {
          _tmpStylesheetFile = null;
        }
        _result.setStylesheetFile(_tmpStylesheetFile);
        final LocalFile _tmpIconsFile;
        if (! (_cursor.isNull(_cursorIndexOfUri_1) && _cursor.isNull(_cursorIndexOfLastModifiedDate_1))) {
          _tmpIconsFile = new LocalFile();
          if (_cursor.isNull(_cursorIndexOfUri_1)) {
            _tmpIconsFile.uri = null;
          } else {
            _tmpIconsFile.uri = _cursor.getString(_cursorIndexOfUri_1);
          }
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfLastModifiedDate_1)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfLastModifiedDate_1);
          }
          _tmpIconsFile.lastModifiedDate = DateConverter.toDate(_tmp_4);
        } else {
          _tmpIconsFile = null;
        }
        _result.setIconsFile(_tmpIconsFile);
        final LocalFile _tmpObjectsFile;
        if (! (_cursor.isNull(_cursorIndexOfUri_2) && _cursor.isNull(_cursorIndexOfLastModifiedDate_2))) {
          _tmpObjectsFile = new LocalFile();
          if (_cursor.isNull(_cursorIndexOfUri_2)) {
            _tmpObjectsFile.uri = null;
          } else {
            _tmpObjectsFile.uri = _cursor.getString(_cursorIndexOfUri_2);
          }
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfLastModifiedDate_2)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfLastModifiedDate_2);
          }
          _tmpObjectsFile.lastModifiedDate = DateConverter.toDate(_tmp_5);
        } else {
          _tmpObjectsFile = null;
        }
        _result.setObjectsFile(_tmpObjectsFile);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every venue row at once, unsorted. Unlike getVenues there is no ORDER BY, so callers
   * must not rely on name order.
   */
  @Override
  public List<VenueEntity> getVenueList() {
    final String _sql = "SELECT * from venue_entity";
    final u83 _statement = u83.c(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = m30.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = z20.c(_cursor, "venue_type");
      final int _cursorIndexOfAddress = z20.c(_cursor, "address");
      final int _cursorIndexOfCity = z20.c(_cursor, "city");
      final int _cursorIndexOfState = z20.c(_cursor, "state");
      final int _cursorIndexOfZipCode = z20.c(_cursor, "zip_code");
      final int _cursorIndexOfMapCode = z20.c(_cursor, "map_code");
      final int _cursorIndexOfDescription = z20.c(_cursor, "description");
      final int _cursorIndexOfStoreId = z20.c(_cursor, "store_id");
      final int _cursorIndexOfPhone = z20.c(_cursor, "phone_number");
      final int _cursorIndexOfGeofence = z20.c(_cursor, "geofence");
      final int _cursorIndexOfEmail = z20.c(_cursor, "email");
      final int _cursorIndexOfWebsite = z20.c(_cursor, "website");
      final int _cursorIndexOfLatitude = z20.c(_cursor, "latitude");
      final int _cursorIndexOfLongitude = z20.c(_cursor, "longitude");
      final int _cursorIndexOfIsActive = z20.c(_cursor, "is_active");
      final int _cursorIndexOfDistance = z20.c(_cursor, "distance");
      final int _cursorIndexOfServerAction = z20.c(_cursor, "server_action");
      final int _cursorIndexOfId = z20.c(_cursor, "uuid");
      final int _cursorIndexOfModifiedDate = z20.c(_cursor, "modified_date");
      final int _cursorIndexOfCreatedDate = z20.c(_cursor, "created_date");
      final int _cursorIndexOfETag = z20.c(_cursor, "etag");
      final int _cursorIndexOfName = z20.c(_cursor, "name");
      final int _cursorIndexOfUri = z20.c(_cursor, "stylesheet_uri");
      final int _cursorIndexOfLastModifiedDate = z20.c(_cursor, "stylesheet_lastModifiedDate");
      final int _cursorIndexOfUri_1 = z20.c(_cursor, "icons_uri");
      final int _cursorIndexOfLastModifiedDate_1 = z20.c(_cursor, "icons_lastModifiedDate");
      final int _cursorIndexOfUri_2 = z20.c(_cursor, "objects_uri");
      final int _cursorIndexOfLastModifiedDate_2 = z20.c(_cursor, "objects_lastModifiedDate");
      // One entity per row, in whatever order SQLite returns them. An empty table gives an empty
      // list.
      final List<VenueEntity> _result = new ArrayList<VenueEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VenueEntity _item;
        final VenueEntity.VenueType _tmpType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfType);
        _tmpType = VenueTypeConverter.fromOrdinal(_tmp);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        final String _tmpZipCode;
        if (_cursor.isNull(_cursorIndexOfZipCode)) {
          _tmpZipCode = null;
        } else {
          _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
        }
        final String _tmpMapCode;
        if (_cursor.isNull(_cursorIndexOfMapCode)) {
          _tmpMapCode = null;
        } else {
          _tmpMapCode = _cursor.getString(_cursorIndexOfMapCode);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final int _tmpGeofence;
        _tmpGeofence = _cursor.getInt(_cursorIndexOfGeofence);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpWebsite;
        if (_cursor.isNull(_cursorIndexOfWebsite)) {
          _tmpWebsite = null;
        } else {
          _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        }
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final boolean _tmpIsActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_1 != 0;
        final int _tmpDistance;
        _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        final BaseEntity.ServerAction _tmpServerAction;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfServerAction);
        _tmpServerAction = ServerActionConverter.fromOrdinal(_tmp_2);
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
        _item = new VenueEntity(_tmpId,_tmpName,_tmpModifiedDate,_tmpCreatedDate,_tmpETag,_tmpServerAction,_tmpType,_tmpAddress,_tmpCity,_tmpState,_tmpZipCode,_tmpMapCode,_tmpDescription,_tmpStoreId,_tmpPhone,_tmpGeofence,_tmpEmail,_tmpWebsite,_tmpLatitude,_tmpLongitude,_tmpDistance,_tmpIsActive);
        final LocalFile _tmpStylesheetFile;
        if (! (_cursor.isNull(_cursorIndexOfUri) && _cursor.isNull(_cursorIndexOfLastModifiedDate))) {
          _tmpStylesheetFile = new LocalFile();
          if (_cursor.isNull(_cursorIndexOfUri)) {
            _tmpStylesheetFile.uri = null;
          } else {
            _tmpStylesheetFile.uri = _cursor.getString(_cursorIndexOfUri);
          }
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfLastModifiedDate)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfLastModifiedDate);
          }
          _tmpStylesheetFile.lastModifiedDate = DateConverter.toDate(_tmp_3);
        } else {
          _tmpStylesheetFile = null;
        }
        _item.setStylesheetFile(_tmpStylesheetFile);
        final LocalFile _tmpIconsFile;
        if (! (_cursor.isNull(_cursorIndexOfUri_1) && _cursor.isNull(_cursorIndexOfLastModifiedDate_1))) {
          _tmpIconsFile = new LocalFile();
          if (_cursor.isNull(_cursorIndexOfUri_1)) {
            _tmpIconsFile.uri = null;
          } else {
            _tmpIconsFile.uri = _cursor.getString(_cursorIndexOfUri_1);
          }
          final Long _tmp_4;
          if (_cursor.isNull(_cursorIndexOfLastModifiedDate_1)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getLong(_cursorIndexOfLastModifiedDate_1);
          }
          _tmpIconsFile.lastModifiedDate = DateConverter.toDate(_tmp_4);
        } else {
          _tmpIconsFile = null;
        }
        _item.setIconsFile(_tmpIconsFile);
        final LocalFile _tmpObjectsFile;
        if (! (_cursor.isNull(_cursorIndexOfUri_2) && _cursor.isNull(_cursorIndexOfLastModifiedDate_2))) {
          _tmpObjectsFile = new LocalFile();
          if (_cursor.isNull(_cursorIndexOfUri_2)) {
            _tmpObjectsFile.uri = null;
          } else {
            _tmpObjectsFile.uri = _cursor.getString(_cursorIndexOfUri_2);
          }
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfLastModifiedDate_2)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfLastModifiedDate_2);
          }
          _tmpObjectsFile.lastModifiedDate = DateConverter.toDate(_tmp_5);
        } else {
          _tmpObjectsFile = null;
        }
        _item.setObjectsFile(_tmpObjectsFile);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts rows whose uuid equals venueId. Only uuid is compared here, so a store id passed in
   * counts 0 even when getVenueEntity would find that venue by store_id.
   */
  @Override
  public int count(final String venueId) {
    final String _sql = "SELECT COUNT(*) FROM venue_entity WHERE uuid = ?";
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
      final int _result;
      // COUNT(*) always yields exactly one row, so the branch that returns 0 is a fallback. For an
      // unknown id, column 0 itself holds 0.
      if(_cursor.moveToFirst()) {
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
   * Returns the total number of venue rows, using the same one-row COUNT pattern with no argument
   * bound.
   */
  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM venue_entity";
    final u83 _statement = u83.c(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = m30.b(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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
   * Counts all link rows across every venue, not per venue. It goes through the same one-row COUNT
   * pattern.
   */
  @Override
  public int linkCount() {
    final String _sql = "SELECT COUNT(*) FROM link_entity";
    final u83 _statement = u83.c(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = m30.b(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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
   * Matches each supplied string against both store_id and uuid, so one list can mix the two kinds
   * of key. The list is read twice and its size taken twice. It must not be null, because size()
   * would throw, and it must not change while the statement is built.
   */
  @Override
  public LiveData<List<VenueEntity>> getVenuesByVenueIdsOrStoreIds(
      final List<String> venueIdsOrStoreIds) {
    // The SQL is assembled at call time because its argument count depends on the list size. A new
    // statement is therefore created for every call rather than prepared once.
    StringBuilder _stringBuilder = mw3.b();
    _stringBuilder.append("SELECT * from venue_entity WHERE store_id IN (");
    final int _inputSize = venueIdsOrStoreIds.size();
    // The list size is passed between the parentheses of the store_id IN clause. The uuid clause
    // below receives the same count again.
    mw3.a(_stringBuilder, _inputSize);
    _stringBuilder.append(") OR uuid IN (");
    final int _inputSize_1 = venueIdsOrStoreIds.size();
    mw3.a(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") ORDER BY name ASC");
    final String _sql = _stringBuilder.toString();
    // The argument total is twice the list size. Example: ["s1","v2","s3"] gives 6 arguments, 1 to
    // 3 for the store_id list and 4 to 6 for the uuid list.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final u83 _statement = u83.c(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : venueIdsOrStoreIds) {
      // A null element takes the separate branch instead of being passed to m0, so it never
      // reaches the string binding.
      if (_item == null) {
        _statement.O0(_argIndex);
      } else {
        _statement.m0(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Restarts at 1 + _inputSize, so the second loop writes the uuid arguments right after the
    // store_id ones. With 3 items it fills 4, 5 and 6.
    _argIndex = 1 + _inputSize;
    for (String _item_1 : venueIdsOrStoreIds) {
      if (_item_1 == null) {
        _statement.O0(_argIndex);
      } else {
        _statement.m0(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // Only venue_entity is listed for the tracker. A venue matched by both of its keys appears
    // only once, because the WHERE is a single OR test on each row. Results come sorted by name.
    return __db.getInvalidationTracker().d(new String[]{"venue_entity"}, false, new Callable<List<VenueEntity>>() {
      @Override
      public List<VenueEntity> call() throws Exception {
        final Cursor _cursor = m30.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfType = z20.c(_cursor, "venue_type");
          final int _cursorIndexOfAddress = z20.c(_cursor, "address");
          final int _cursorIndexOfCity = z20.c(_cursor, "city");
          final int _cursorIndexOfState = z20.c(_cursor, "state");
          final int _cursorIndexOfZipCode = z20.c(_cursor, "zip_code");
          final int _cursorIndexOfMapCode = z20.c(_cursor, "map_code");
          final int _cursorIndexOfDescription = z20.c(_cursor, "description");
          final int _cursorIndexOfStoreId = z20.c(_cursor, "store_id");
          final int _cursorIndexOfPhone = z20.c(_cursor, "phone_number");
          final int _cursorIndexOfGeofence = z20.c(_cursor, "geofence");
          final int _cursorIndexOfEmail = z20.c(_cursor, "email");
          final int _cursorIndexOfWebsite = z20.c(_cursor, "website");
          final int _cursorIndexOfLatitude = z20.c(_cursor, "latitude");
          final int _cursorIndexOfLongitude = z20.c(_cursor, "longitude");
          final int _cursorIndexOfIsActive = z20.c(_cursor, "is_active");
          final int _cursorIndexOfDistance = z20.c(_cursor, "distance");
          final int _cursorIndexOfServerAction = z20.c(_cursor, "server_action");
          final int _cursorIndexOfId = z20.c(_cursor, "uuid");
          final int _cursorIndexOfModifiedDate = z20.c(_cursor, "modified_date");
          final int _cursorIndexOfCreatedDate = z20.c(_cursor, "created_date");
          final int _cursorIndexOfETag = z20.c(_cursor, "etag");
          final int _cursorIndexOfName = z20.c(_cursor, "name");
          final int _cursorIndexOfUri = z20.c(_cursor, "stylesheet_uri");
          final int _cursorIndexOfLastModifiedDate = z20.c(_cursor, "stylesheet_lastModifiedDate");
          final int _cursorIndexOfUri_1 = z20.c(_cursor, "icons_uri");
          final int _cursorIndexOfLastModifiedDate_1 = z20.c(_cursor, "icons_lastModifiedDate");
          final int _cursorIndexOfUri_2 = z20.c(_cursor, "objects_uri");
          final int _cursorIndexOfLastModifiedDate_2 = z20.c(_cursor, "objects_lastModifiedDate");
          // Sized from the row count; an empty or non-matching list of keys gives an empty list
          // rather than null.
          final List<VenueEntity> _result = new ArrayList<VenueEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VenueEntity _item_2;
            final VenueEntity.VenueType _tmpType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfType);
            _tmpType = VenueTypeConverter.fromOrdinal(_tmp);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpZipCode;
            if (_cursor.isNull(_cursorIndexOfZipCode)) {
              _tmpZipCode = null;
            } else {
              _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            }
            final String _tmpMapCode;
            if (_cursor.isNull(_cursorIndexOfMapCode)) {
              _tmpMapCode = null;
            } else {
              _tmpMapCode = _cursor.getString(_cursorIndexOfMapCode);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final int _tmpGeofence;
            _tmpGeofence = _cursor.getInt(_cursorIndexOfGeofence);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpWebsite;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmpWebsite = null;
            } else {
              _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            final int _tmpDistance;
            _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
            final BaseEntity.ServerAction _tmpServerAction;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfServerAction);
            _tmpServerAction = ServerActionConverter.fromOrdinal(_tmp_2);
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
            _item_2 = new VenueEntity(_tmpId,_tmpName,_tmpModifiedDate,_tmpCreatedDate,_tmpETag,_tmpServerAction,_tmpType,_tmpAddress,_tmpCity,_tmpState,_tmpZipCode,_tmpMapCode,_tmpDescription,_tmpStoreId,_tmpPhone,_tmpGeofence,_tmpEmail,_tmpWebsite,_tmpLatitude,_tmpLongitude,_tmpDistance,_tmpIsActive);
            final LocalFile _tmpStylesheetFile;
            if (! (_cursor.isNull(_cursorIndexOfUri) && _cursor.isNull(_cursorIndexOfLastModifiedDate))) {
              _tmpStylesheetFile = new LocalFile();
              if (_cursor.isNull(_cursorIndexOfUri)) {
                _tmpStylesheetFile.uri = null;
              } else {
                _tmpStylesheetFile.uri = _cursor.getString(_cursorIndexOfUri);
              }
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfLastModifiedDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfLastModifiedDate);
              }
              _tmpStylesheetFile.lastModifiedDate = DateConverter.toDate(_tmp_3);
            } else {
              _tmpStylesheetFile = null;
            }
            _item_2.setStylesheetFile(_tmpStylesheetFile);
            final LocalFile _tmpIconsFile;
            if (! (_cursor.isNull(_cursorIndexOfUri_1) && _cursor.isNull(_cursorIndexOfLastModifiedDate_1))) {
              _tmpIconsFile = new LocalFile();
              if (_cursor.isNull(_cursorIndexOfUri_1)) {
                _tmpIconsFile.uri = null;
              } else {
                _tmpIconsFile.uri = _cursor.getString(_cursorIndexOfUri_1);
              }
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfLastModifiedDate_1)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfLastModifiedDate_1);
              }
              _tmpIconsFile.lastModifiedDate = DateConverter.toDate(_tmp_4);
            } else {
              _tmpIconsFile = null;
            }
            _item_2.setIconsFile(_tmpIconsFile);
            final LocalFile _tmpObjectsFile;
            if (! (_cursor.isNull(_cursorIndexOfUri_2) && _cursor.isNull(_cursorIndexOfLastModifiedDate_2))) {
              _tmpObjectsFile = new LocalFile();
              if (_cursor.isNull(_cursorIndexOfUri_2)) {
                _tmpObjectsFile.uri = null;
              } else {
                _tmpObjectsFile.uri = _cursor.getString(_cursorIndexOfUri_2);
              }
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfLastModifiedDate_2)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfLastModifiedDate_2);
              }
              _tmpObjectsFile.lastModifiedDate = DateConverter.toDate(_tmp_5);
            } else {
              _tmpObjectsFile = null;
            }
            _item_2.setObjectsFile(_tmpObjectsFile);
            _result.add(_item_2);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns up to limit venues nearest to the given point, by squared planar distance in raw
   * degrees computed in SQL. Example: from (10, 20), a venue at (13, 24) scores 9 + 16 = 25 and
   * one at (11, 18) scores 1 + 4 = 5, so the second comes first. No square root is taken, because
   * it would not change the order.
   */
  @Override
  public LiveData<List<VenueEntity>> getVenuesByDistance(final double latitude,
      final double longitude, final int limit) {
    // Five placeholders: two for latitude, two for longitude and one for the limit. The bind calls
    // below must follow exactly this order. SQLite treats a negative LIMIT as having no upper
    // bound, so -1 returns every venue in distance order.
    final String _sql = "SELECT * from venue_entity ORDER BY ((? - latitude) * (? - latitude)) + ((? - longitude) * (?- longitude)) ASC limit ?";
    final u83 _statement = u83.c(_sql, 5);
    int _argIndex = 1;
    // Latitude goes to arguments 1 and 2 and longitude to 3 and 4, each through g. The int limit
    // goes to 5 through A0.
    _statement.g(_argIndex, latitude);
    _argIndex = 2;
    _statement.g(_argIndex, latitude);
    _argIndex = 3;
    _statement.g(_argIndex, longitude);
    _argIndex = 4;
    _statement.g(_argIndex, longitude);
    _argIndex = 5;
    _statement.A0(_argIndex, limit);
    // Only venue_entity is listed for the tracker. The point and the limit stay fixed for this
    // statement, so a new position needs a new call.
    return __db.getInvalidationTracker().d(new String[]{"venue_entity"}, false, new Callable<List<VenueEntity>>() {
      @Override
      public List<VenueEntity> call() throws Exception {
        final Cursor _cursor = m30.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfType = z20.c(_cursor, "venue_type");
          final int _cursorIndexOfAddress = z20.c(_cursor, "address");
          final int _cursorIndexOfCity = z20.c(_cursor, "city");
          final int _cursorIndexOfState = z20.c(_cursor, "state");
          final int _cursorIndexOfZipCode = z20.c(_cursor, "zip_code");
          final int _cursorIndexOfMapCode = z20.c(_cursor, "map_code");
          final int _cursorIndexOfDescription = z20.c(_cursor, "description");
          final int _cursorIndexOfStoreId = z20.c(_cursor, "store_id");
          final int _cursorIndexOfPhone = z20.c(_cursor, "phone_number");
          final int _cursorIndexOfGeofence = z20.c(_cursor, "geofence");
          final int _cursorIndexOfEmail = z20.c(_cursor, "email");
          final int _cursorIndexOfWebsite = z20.c(_cursor, "website");
          final int _cursorIndexOfLatitude = z20.c(_cursor, "latitude");
          final int _cursorIndexOfLongitude = z20.c(_cursor, "longitude");
          final int _cursorIndexOfIsActive = z20.c(_cursor, "is_active");
          final int _cursorIndexOfDistance = z20.c(_cursor, "distance");
          final int _cursorIndexOfServerAction = z20.c(_cursor, "server_action");
          final int _cursorIndexOfId = z20.c(_cursor, "uuid");
          final int _cursorIndexOfModifiedDate = z20.c(_cursor, "modified_date");
          final int _cursorIndexOfCreatedDate = z20.c(_cursor, "created_date");
          final int _cursorIndexOfETag = z20.c(_cursor, "etag");
          final int _cursorIndexOfName = z20.c(_cursor, "name");
          final int _cursorIndexOfUri = z20.c(_cursor, "stylesheet_uri");
          final int _cursorIndexOfLastModifiedDate = z20.c(_cursor, "stylesheet_lastModifiedDate");
          final int _cursorIndexOfUri_1 = z20.c(_cursor, "icons_uri");
          final int _cursorIndexOfLastModifiedDate_1 = z20.c(_cursor, "icons_lastModifiedDate");
          final int _cursorIndexOfUri_2 = z20.c(_cursor, "objects_uri");
          final int _cursorIndexOfLastModifiedDate_2 = z20.c(_cursor, "objects_lastModifiedDate");
          final List<VenueEntity> _result = new ArrayList<VenueEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VenueEntity _item;
            final VenueEntity.VenueType _tmpType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfType);
            _tmpType = VenueTypeConverter.fromOrdinal(_tmp);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpZipCode;
            if (_cursor.isNull(_cursorIndexOfZipCode)) {
              _tmpZipCode = null;
            } else {
              _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            }
            final String _tmpMapCode;
            if (_cursor.isNull(_cursorIndexOfMapCode)) {
              _tmpMapCode = null;
            } else {
              _tmpMapCode = _cursor.getString(_cursorIndexOfMapCode);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final int _tmpGeofence;
            _tmpGeofence = _cursor.getInt(_cursorIndexOfGeofence);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpWebsite;
            if (_cursor.isNull(_cursorIndexOfWebsite)) {
              _tmpWebsite = null;
            } else {
              _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            final int _tmpDistance;
            // This reads the stored distance column, not the computed ordering score, which is not
            // selected. The list order reflects the score, but this field does not.
            _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
            final BaseEntity.ServerAction _tmpServerAction;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfServerAction);
            _tmpServerAction = ServerActionConverter.fromOrdinal(_tmp_2);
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
            _item = new VenueEntity(_tmpId,_tmpName,_tmpModifiedDate,_tmpCreatedDate,_tmpETag,_tmpServerAction,_tmpType,_tmpAddress,_tmpCity,_tmpState,_tmpZipCode,_tmpMapCode,_tmpDescription,_tmpStoreId,_tmpPhone,_tmpGeofence,_tmpEmail,_tmpWebsite,_tmpLatitude,_tmpLongitude,_tmpDistance,_tmpIsActive);
            final LocalFile _tmpStylesheetFile;
            if (! (_cursor.isNull(_cursorIndexOfUri) && _cursor.isNull(_cursorIndexOfLastModifiedDate))) {
              _tmpStylesheetFile = new LocalFile();
              if (_cursor.isNull(_cursorIndexOfUri)) {
                _tmpStylesheetFile.uri = null;
              } else {
                _tmpStylesheetFile.uri = _cursor.getString(_cursorIndexOfUri);
              }
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfLastModifiedDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfLastModifiedDate);
              }
              _tmpStylesheetFile.lastModifiedDate = DateConverter.toDate(_tmp_3);
            } else {
              _tmpStylesheetFile = null;
            }
            _item.setStylesheetFile(_tmpStylesheetFile);
            final LocalFile _tmpIconsFile;
            if (! (_cursor.isNull(_cursorIndexOfUri_1) && _cursor.isNull(_cursorIndexOfLastModifiedDate_1))) {
              _tmpIconsFile = new LocalFile();
              if (_cursor.isNull(_cursorIndexOfUri_1)) {
                _tmpIconsFile.uri = null;
              } else {
                _tmpIconsFile.uri = _cursor.getString(_cursorIndexOfUri_1);
              }
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfLastModifiedDate_1)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfLastModifiedDate_1);
              }
              _tmpIconsFile.lastModifiedDate = DateConverter.toDate(_tmp_4);
            } else {
              _tmpIconsFile = null;
            }
            _item.setIconsFile(_tmpIconsFile);
            final LocalFile _tmpObjectsFile;
            if (! (_cursor.isNull(_cursorIndexOfUri_2) && _cursor.isNull(_cursorIndexOfLastModifiedDate_2))) {
              _tmpObjectsFile = new LocalFile();
              if (_cursor.isNull(_cursorIndexOfUri_2)) {
                _tmpObjectsFile.uri = null;
              } else {
                _tmpObjectsFile.uri = _cursor.getString(_cursorIndexOfUri_2);
              }
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfLastModifiedDate_2)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfLastModifiedDate_2);
              }
              _tmpObjectsFile.lastModifiedDate = DateConverter.toDate(_tmp_5);
            } else {
              _tmpObjectsFile = null;
            }
            _item.setObjectsFile(_tmpObjectsFile);
            // Rows arrive already sorted by distance, and appending keeps that order in the
            // returned list.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads all links of one venue at once. The result is empty, not null, when the venue has none.
   * Each LinkEntity is built from the four columns found by name, in the constructor order venue
   * id, type, uri, etag.
   */
  @Override
  public List<LinkEntity> getLinks(final String venueId) {
    final String _sql = "SELECT * from link_entity WHERE venue_uuid = ?";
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
      final int _cursorIndexOfVenueId = z20.c(_cursor, "venue_uuid");
      final int _cursorIndexOfType = z20.c(_cursor, "type");
      final int _cursorIndexOfUri = z20.c(_cursor, "uri");
      final int _cursorIndexOfETag = z20.c(_cursor, "etag");
      final List<LinkEntity> _result = new ArrayList<LinkEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LinkEntity _item;
        final String _tmpVenueId;
        if (_cursor.isNull(_cursorIndexOfVenueId)) {
          _tmpVenueId = null;
        } else {
          _tmpVenueId = _cursor.getString(_cursorIndexOfVenueId);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpUri;
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _tmpUri = null;
        } else {
          _tmpUri = _cursor.getString(_cursorIndexOfUri);
        }
        final String _tmpETag;
        if (_cursor.isNull(_cursorIndexOfETag)) {
          _tmpETag = null;
        } else {
          _tmpETag = _cursor.getString(_cursorIndexOfETag);
        }
        _item = new LinkEntity(_tmpVenueId,_tmpType,_tmpUri,_tmpETag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, so no converter classes are declared as required. The converters used
   * above are called directly on their classes instead.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * For each venue uuid key in _map, fills the list already stored under that key with Link
   * wrappers for that venue's link rows. Rows whose venue_uuid is NULL, or whose key is not in
   * _map, are skipped.
   */
  private void __fetchRelationshiplinkEntityAscomPointinsideMapsLink(
      final a<String, ArrayList<Link>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns at once, so no query with an empty IN list is ever built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are queried in chunks of at most 999 keys
    if (_map.size() > 999) {
      a<String, ArrayList<Link>> _tmpInnerMap = new a<String, ArrayList<Link>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Entries are copied by position from 0 to size minus 1, so every entry of _map lands in
        // exactly one chunk.
        _tmpInnerMap.put(_map.j(_mapIndex), _map.n(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When _tmpIndex reaches 999, the full chunk is queried and a fresh chunk begins. Example:
        // 2500 keys run chunks of 999 and 999 here, and the remaining 502 run after the loop.
        // Exactly 1998 keys leave _tmpIndex at 0 there, so no empty chunk is queried.
        if (_tmpIndex == 999) {
          __fetchRelationshiplinkEntityAscomPointinsideMapsLink(_tmpInnerMap);
          _tmpInnerMap = new a<String, ArrayList<Link>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiplinkEntityAscomPointinsideMapsLink(_tmpInnerMap);
      }
      return;
    }
    // One placeholder per key. Binding walks the key set in its own order, and the rows are
    // matched back by their key column rather than by position, so that order does not matter.
    StringBuilder _stringBuilder = mw3.b();
    _stringBuilder.append("SELECT `venue_uuid`,`type`,`uri`,`etag` FROM `link_entity` WHERE `venue_uuid` IN (");
    final int _inputSize = __mapKeySet.size();
    mw3.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final u83 _stmt = u83.c(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.O0(_argIndex);
      } else {
        _stmt.m0(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = m30.b(__db, _stmt, false, null);
    try {
      // If the venue_uuid column cannot be found, the method returns without adding anything, and
      // the lists stay empty.
      final int _itemKeyIndex = z20.b(_cursor, "venue_uuid");
      if (_itemKeyIndex == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          // Looking up the row's key in _map attaches the row to the right venue. A key that get
          // cannot find returns null, and the row is ignored.
          final ArrayList<Link> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
          if (_tmpRelation != null) {
            final LinkEntity _tmpLink;
            // Columns are read by position 0 to 3, matching the SELECT list order venue_uuid,
            // type, uri, etag. Reordering that list would put values into the wrong fields.
            if (! (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3))) {
              final String _tmpVenueId = _cursor.isNull(0) ? null : _cursor.getString(0);
              final String _tmpType = _cursor.isNull(1) ? null : _cursor.getString(1);
              final String _tmpUri = _cursor.isNull(2) ? null : _cursor.getString(2);
              final String _tmpETag = _cursor.isNull(3) ? null : _cursor.getString(3);
              _tmpLink = new LinkEntity(_tmpVenueId,_tmpType,_tmpUri,_tmpETag);
            } else {
              _tmpLink = null;
            }
            // The LinkEntity, or null when all four columns were NULL, is wrapped in a Link before
            // it is appended to the venue's list.
            _tmpRelation.add(new Link(_tmpLink));
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each place uuid's list with LocationHierarchyEntity rows matched on place_uuid. The
   * place fetch calls it after collecting the uuids of the places it read. There is no all-NULL
   * check, so every matching row becomes an entity.
   */
  private void __fetchRelationshiplocationHierarchyEntityAscomPointinsideFeedsLocationHierarchyEntity(
      final a<String, ArrayList<LocationHierarchyEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are queried in chunks of at most 999 keys
    if (_map.size() > 999) {
      a<String, ArrayList<LocationHierarchyEntity>> _tmpInnerMap = new a<String, ArrayList<LocationHierarchyEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.j(_mapIndex), _map.n(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiplocationHierarchyEntityAscomPointinsideFeedsLocationHierarchyEntity(_tmpInnerMap);
          _tmpInnerMap = new a<String, ArrayList<LocationHierarchyEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiplocationHierarchyEntityAscomPointinsideFeedsLocationHierarchyEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = mw3.b();
    // Three columns, read by position: place_uuid at 0, key at 1 and value at 2. The list order
    // must stay as it is.
    _stringBuilder.append("SELECT `place_uuid`,`key`,`value` FROM `location_hierarchy_entity` WHERE `place_uuid` IN (");
    final int _inputSize = __mapKeySet.size();
    mw3.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final u83 _stmt = u83.c(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.O0(_argIndex);
      } else {
        _stmt.m0(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = m30.b(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = z20.b(_cursor, "place_uuid");
      // If place_uuid cannot be found the method returns, leaving each place with the empty list
      // it started with.
      if (_itemKeyIndex == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final ArrayList<LocationHierarchyEntity> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
          if (_tmpRelation != null) {
            final String _tmpPlaceId = _cursor.isNull(0) ? null : _cursor.getString(0);
            final String _tmpKey = _cursor.isNull(1) ? null : _cursor.getString(1);
            final String _tmpValue = _cursor.isNull(2) ? null : _cursor.getString(2);
            _tmpRelation.add(new LocationHierarchyEntity(_tmpPlaceId,_tmpKey,_tmpValue));
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Builds Place objects for every zone uuid key in _map, with each place's images and location
   * hierarchy entries. It makes two passes over one cursor: the first collects every place uuid at
   * column 20, the two child fetches fill those lists, and the second pass builds each place and
   * appends it to its zone's list.
   */
  private void __fetchRelationshipplaceEntityAscomPointinsideMapsPlace(
      final a<String, ArrayList<Place>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are queried in chunks of at most 999 keys
    if (_map.size() > 999) {
      a<String, ArrayList<Place>> _tmpInnerMap = new a<String, ArrayList<Place>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.j(_mapIndex), _map.n(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipplaceEntityAscomPointinsideMapsPlace(_tmpInnerMap);
          _tmpInnerMap = new a<String, ArrayList<Place>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipplaceEntityAscomPointinsideMapsPlace(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = mw3.b();
    // 32 columns, and the hard-coded indexes below depend on their order: 0 zone_uuid, 1 to 14 the
    // descriptive and position fields, 15 to 17 custdata, keywords and flags, 18 venue_uuid, 19
    // server_action, 20 uuid, 21 and 22 the dates, 23 etag, 24 name, and 25 to 31 the business
    // hours from Monday to Sunday.
    _stringBuilder.append("SELECT `zone_uuid`,`shortvpu`,`description`,`website`,`phone`,`latitude`,`longitude`,`location_pixel_x`,`location_pixel_y`,`place_type`,`service_type`,`service_type_id`,`pog_name`,`aisle`,`bay`,`custdata`,`keywords`,`flags`,`venue_uuid`,`server_action`,`uuid`,`modified_date`,`created_date`,`etag`,`name`,`businessHours_monday`,`businessHours_tuesday`,`businessHours_wednesday`,`businessHours_thursday`,`businessHours_friday`,`businessHours_saturday`,`businessHours_sunday` FROM `place_entity` WHERE `zone_uuid` IN (");
    final int _inputSize = __mapKeySet.size();
    mw3.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final u83 _stmt = u83.c(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.O0(_argIndex);
      } else {
        _stmt.m0(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = m30.b(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = z20.b(_cursor, "zone_uuid");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The child collections are keyed by place uuid at column 20, not by zone_uuid, because
      // images and hierarchy entries belong to individual places.
      final a<String, ArrayList<PlaceImageEntity>> _collectionImages = new a<String, ArrayList<PlaceImageEntity>>();
      final a<String, ArrayList<LocationHierarchyEntity>> _collectionLocationHierarchy = new a<String, ArrayList<LocationHierarchyEntity>>();
      while (_cursor.moveToNext()) {
        // The check repeats for each collection. A place row with a NULL uuid gets no child
        // entries and later receives empty lists.
        if (!_cursor.isNull(20)) {
          final String _tmpKey = _cursor.getString(20);
          if (_collectionImages.get(_tmpKey) == null) {
            _collectionImages.put(_tmpKey, new ArrayList<PlaceImageEntity>());
          }
        }
        if (!_cursor.isNull(20)) {
          final String _tmpKey_1 = _cursor.getString(20);
          if (_collectionLocationHierarchy.get(_tmpKey_1) == null) {
            _collectionLocationHierarchy.put(_tmpKey_1, new ArrayList<LocationHierarchyEntity>());
          }
        }
      }
      // Rewinding to -1 lets the second moveToNext loop revisit every row from the start, after
      // the child fetches have run.
      _cursor.moveToPosition(-1);
      // Both child fetches must finish before the second pass, because that pass reads the lists
      // they filled.
      __fetchRelationshipplaceImageEntityAscomPointinsideFeedsPlaceImageEntity(_collectionImages);
      __fetchRelationshiplocationHierarchyEntityAscomPointinsideFeedsLocationHierarchyEntity(_collectionLocationHierarchy);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final ArrayList<Place> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
          if (_tmpRelation != null) {
            final PlaceEntity _tmpPlace;
            // A PlaceEntity is built unless all 32 columns are NULL. The Place below still wraps a
            // null entity in that case.
            if (! (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3)
                && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7)
                && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11)
                && _cursor.isNull(12) && _cursor.isNull(13) && _cursor.isNull(14) && _cursor.isNull(15)
                && _cursor.isNull(16) && _cursor.isNull(17) && _cursor.isNull(18) && _cursor.isNull(19)
                && _cursor.isNull(20) && _cursor.isNull(21) && _cursor.isNull(22) && _cursor.isNull(23)
                && _cursor.isNull(24) && _cursor.isNull(25) && _cursor.isNull(26) && _cursor.isNull(27)
                && _cursor.isNull(28) && _cursor.isNull(29) && _cursor.isNull(30) && _cursor.isNull(31))) {
              final String _tmpZoneId = _cursor.isNull(0) ? null : _cursor.getString(0);
              final String _tmpShortVpu = _cursor.isNull(1) ? null : _cursor.getString(1);
              final String _tmpDescription = _cursor.isNull(2) ? null : _cursor.getString(2);
              final String _tmpWebsite = _cursor.isNull(3) ? null : _cursor.getString(3);
              final String _tmpPhone = _cursor.isNull(4) ? null : _cursor.getString(4);
              // Coordinates, pixel positions, place_type, server_action and the dates are
              // primitives read without null checks. Columns 15 to 17 are skipped here and handled
              // after construction.
              final double _tmpLatitude = _cursor.getDouble(5);
              final double _tmpLongitude = _cursor.getDouble(6);
              final float _tmpPixelX = _cursor.getFloat(7);
              final float _tmpPixelY = _cursor.getFloat(8);
              final PlaceEntity.PlaceType _tmpPlaceType = PlaceTypeConverter.fromOrdinal(_cursor.getInt(9));
              final String _tmpServiceType = _cursor.isNull(10) ? null : _cursor.getString(10);
              final String _tmpServiceTypeId = _cursor.isNull(11) ? null : _cursor.getString(11);
              final String _tmpPogName = _cursor.isNull(12) ? null : _cursor.getString(12);
              final String _tmpAisle = _cursor.isNull(13) ? null : _cursor.getString(13);
              final String _tmpBay = _cursor.isNull(14) ? null : _cursor.getString(14);
              final String _tmpVenueId = _cursor.isNull(18) ? null : _cursor.getString(18);
              final BaseEntity.ServerAction _tmpServerAction = ServerActionConverter.fromOrdinal(_cursor.getInt(19));
              final String _tmpId = _cursor.isNull(20) ? null : _cursor.getString(20);
              final long _tmpModifiedDate = _cursor.getLong(21);
              final long _tmpCreatedDate = _cursor.getLong(22);
              final String _tmpETag = _cursor.isNull(23) ? null : _cursor.getString(23);
              final String _tmpName = _cursor.isNull(24) ? null : _cursor.getString(24);
              // BusinessHours is built when any of the seven day columns 25 to 31 is non-null, and
              // a NULL day stays null inside it. When all seven are NULL, the place gets null
              // hours.
              final BusinessHours _tmpBusinessHours;
              if (! (_cursor.isNull(25) && _cursor.isNull(26) && _cursor.isNull(27) && _cursor.isNull(28)
                  && _cursor.isNull(29) && _cursor.isNull(30) && _cursor.isNull(31))) {
                final String _tmpMonday = _cursor.isNull(25) ? null : _cursor.getString(25);
                final String _tmpTuesday = _cursor.isNull(26) ? null : _cursor.getString(26);
                final String _tmpWednesday = _cursor.isNull(27) ? null : _cursor.getString(27);
                final String _tmpThursday = _cursor.isNull(28) ? null : _cursor.getString(28);
                final String _tmpFriday = _cursor.isNull(29) ? null : _cursor.getString(29);
                final String _tmpSaturday = _cursor.isNull(30) ? null : _cursor.getString(30);
                final String _tmpSunday = _cursor.isNull(31) ? null : _cursor.getString(31);
                _tmpBusinessHours = new BusinessHours(_tmpMonday,_tmpTuesday,_tmpWednesday,_tmpThursday,_tmpFriday,_tmpSaturday,_tmpSunday);
              } else {
                _tmpBusinessHours = null;
              }
              // The constructor order differs from the column order: id and name come first, zone
              // id is eleventh and short vpu is last. Match arguments by name when changing it.
              _tmpPlace = new PlaceEntity(_tmpId,_tmpName,_tmpDescription,_tmpWebsite,_tmpPhone,_tmpModifiedDate,_tmpCreatedDate,_tmpETag,_tmpServerAction,_tmpVenueId,_tmpZoneId,_tmpLatitude,_tmpLongitude,_tmpPixelX,_tmpPixelY,_tmpPlaceType,_tmpServiceType,_tmpServiceTypeId,_tmpPogName,_tmpAisle,_tmpBay,_tmpShortVpu);
              // custdata goes through CustDataTypeConverter.fromString, and keywords and flags go
              // through StringArrayTypeConverter.fromStringJoin. Each is set after construction,
              // and a NULL column passes null to its converter.
              _tmpPlace.customerData = CustDataTypeConverter.fromString(_cursor.isNull(15) ? null : _cursor.getString(15));
              _tmpPlace.setKeywords(StringArrayTypeConverter.fromStringJoin(_cursor.isNull(16) ? null : _cursor.getString(16)));
              _tmpPlace.setFlags(StringArrayTypeConverter.fromStringJoin(_cursor.isNull(17) ? null : _cursor.getString(17)));
              _tmpPlace.setBusinessHours(_tmpBusinessHours);
            } else {
              _tmpPlace = null;
            }
            // Children are looked up by the place's own uuid at column 20. A missing entry becomes
            // an empty list, so images and locationHierarchy are never null.
            ArrayList<PlaceImageEntity> _tmpImagesCollection = null;
            if (!_cursor.isNull(20)) {
              _tmpImagesCollection = _collectionImages.get(_cursor.getString(20));
            }
            if (_tmpImagesCollection == null) {
              _tmpImagesCollection = new ArrayList<PlaceImageEntity>();
            }
            ArrayList<LocationHierarchyEntity> _tmpLocationHierarchyCollection = null;
            if (!_cursor.isNull(20)) {
              _tmpLocationHierarchyCollection = _collectionLocationHierarchy.get(_cursor.getString(20));
            }
            if (_tmpLocationHierarchyCollection == null) {
              _tmpLocationHierarchyCollection = new ArrayList<LocationHierarchyEntity>();
            }
            // Each Place is appended to the list of the zone whose uuid matched its zone_uuid.
            // Places keep cursor order within a zone.
            final Place _item_1 = new Place(_tmpPlace);
            _item_1.images = _tmpImagesCollection;
            _item_1.locationHierarchy = _tmpLocationHierarchyCollection;
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each place uuid's list with PlaceImageEntity rows read by position: place_uuid at 0,
   * type at 1 and url at 2. Like the hierarchy fetch, it builds an entity for every matching row,
   * with no all-NULL check.
   */
  private void __fetchRelationshipplaceImageEntityAscomPointinsideFeedsPlaceImageEntity(
      final a<String, ArrayList<PlaceImageEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are queried in chunks of at most 999 keys
    if (_map.size() > 999) {
      a<String, ArrayList<PlaceImageEntity>> _tmpInnerMap = new a<String, ArrayList<PlaceImageEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.j(_mapIndex), _map.n(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipplaceImageEntityAscomPointinsideFeedsPlaceImageEntity(_tmpInnerMap);
          _tmpInnerMap = new a<String, ArrayList<PlaceImageEntity>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipplaceImageEntityAscomPointinsideFeedsPlaceImageEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = mw3.b();
    _stringBuilder.append("SELECT `place_uuid`,`type`,`url` FROM `place_image_entity` WHERE `place_uuid` IN (");
    final int _inputSize = __mapKeySet.size();
    mw3.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final u83 _stmt = u83.c(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.O0(_argIndex);
      } else {
        _stmt.m0(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = m30.b(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = z20.b(_cursor, "place_uuid");
      // A missing place_uuid column ends the method early, and the places keep empty image lists.
      if (_itemKeyIndex == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final ArrayList<PlaceImageEntity> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
          if (_tmpRelation != null) {
            final String _tmpPlaceId = _cursor.isNull(0) ? null : _cursor.getString(0);
            final String _tmpType = _cursor.isNull(1) ? null : _cursor.getString(1);
            final String _tmpUrl = _cursor.isNull(2) ? null : _cursor.getString(2);
            _tmpRelation.add(new PlaceImageEntity(_tmpPlaceId,_tmpType,_tmpUrl));
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Builds the Zone list for each venue uuid in _map, with every zone carrying its zone images and
   * its places. It uses the same two passes as the place fetch: gather zone uuids from column 13,
   * fetch images and places for them, then rewind and build.
   */
  private void __fetchRelationshipzoneEntityAscomPointinsideMapsZone(
      final a<String, ArrayList<Zone>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are queried in chunks of at most 999 keys
    if (_map.size() > 999) {
      a<String, ArrayList<Zone>> _tmpInnerMap = new a<String, ArrayList<Zone>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.j(_mapIndex), _map.n(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipzoneEntityAscomPointinsideMapsZone(_tmpInnerMap);
          _tmpInnerMap = new a<String, ArrayList<Zone>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipzoneEntityAscomPointinsideMapsZone(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = mw3.b();
    // The column order fixes the indexes below: 0 to 7 the four corner coordinates, 8
    // display_order, 9 is_default_zone, 10 zone_index, 11 venue_uuid, 12 server_action, 13 uuid,
    // 14 and 15 the dates, 16 etag and 17 name.
    _stringBuilder.append("SELECT `point_1_latitude`,`point_1_longitude`,`point_2_latitude`,`point_2_longitude`,`point_3_latitude`,`point_3_longitude`,`point_4_latitude`,`point_4_longitude`,`display_order`,`is_default_zone`,`zone_index`,`venue_uuid`,`server_action`,`uuid`,`modified_date`,`created_date`,`etag`,`name` FROM `zone_entity` WHERE `venue_uuid` IN (");
    final int _inputSize = __mapKeySet.size();
    mw3.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final u83 _stmt = u83.c(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.O0(_argIndex);
      } else {
        _stmt.m0(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = m30.b(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = z20.b(_cursor, "venue_uuid");
      if (_itemKeyIndex == -1) {
        return;
      }
      final a<String, ArrayList<ZoneImage>> _collectionZoneImages = new a<String, ArrayList<ZoneImage>>();
      // _collectionServices is filled through the place fetch, whose query filters place_entity on
      // zone_uuid. The services of a zone are therefore the place rows that point at its uuid.
      final a<String, ArrayList<Place>> _collectionServices = new a<String, ArrayList<Place>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(13)) {
          final String _tmpKey = _cursor.getString(13);
          if (_collectionZoneImages.get(_tmpKey) == null) {
            _collectionZoneImages.put(_tmpKey, new ArrayList<ZoneImage>());
          }
        }
        if (!_cursor.isNull(13)) {
          final String _tmpKey_1 = _cursor.getString(13);
          if (_collectionServices.get(_tmpKey_1) == null) {
            _collectionServices.put(_tmpKey_1, new ArrayList<Place>());
          }
        }
      }
      // Rewinds before the nested fetches. Both fetches must finish before the second loop reads
      // their lists.
      _cursor.moveToPosition(-1);
      __fetchRelationshipzoneImageEntityAscomPointinsideMapsZoneImage(_collectionZoneImages);
      __fetchRelationshipplaceEntityAscomPointinsideMapsPlace(_collectionServices);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final ArrayList<Zone> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
          if (_tmpRelation != null) {
            final ZoneEntity _tmpZone;
            // A ZoneEntity is built unless all 18 columns are NULL. The Zone below wraps whatever
            // results.
            if (! (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3)
                && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7)
                && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11)
                && _cursor.isNull(12) && _cursor.isNull(13) && _cursor.isNull(14) && _cursor.isNull(15)
                && _cursor.isNull(16) && _cursor.isNull(17))) {
              final double _tmpPoint1Latitude = _cursor.getDouble(0);
              final double _tmpPoint1Longitude = _cursor.getDouble(1);
              final double _tmpPoint2Latitude = _cursor.getDouble(2);
              final double _tmpPoint2Longitude = _cursor.getDouble(3);
              final double _tmpPoint3Latitude = _cursor.getDouble(4);
              final double _tmpPoint3Longitude = _cursor.getDouble(5);
              final double _tmpPoint4Latitude = _cursor.getDouble(6);
              final double _tmpPoint4Longitude = _cursor.getDouble(7);
              final int _tmpDisplayOrder = _cursor.getInt(8);
              // is_default_zone is an int column read as a boolean, so any non-zero value means
              // true.
              final boolean _tmpIsDefaultZone = _cursor.getInt(9) != 0;
              final int _tmpZoneIndex = _cursor.getInt(10);
              final String _tmpVenueId = _cursor.isNull(11) ? null : _cursor.getString(11);
              final BaseEntity.ServerAction _tmpServerAction = ServerActionConverter.fromOrdinal(_cursor.getInt(12));
              final String _tmpId = _cursor.isNull(13) ? null : _cursor.getString(13);
              final long _tmpModifiedDate = _cursor.getLong(14);
              final long _tmpCreatedDate = _cursor.getLong(15);
              final String _tmpETag = _cursor.isNull(16) ? null : _cursor.getString(16);
              final String _tmpName = _cursor.isNull(17) ? null : _cursor.getString(17);
              // Constructor order: the base fields id, name, dates, etag and server action come
              // first, then venue id, the eight coordinates, display order, default flag and zone
              // index.
              _tmpZone = new ZoneEntity(_tmpId,_tmpName,_tmpModifiedDate,_tmpCreatedDate,_tmpETag,_tmpServerAction,_tmpVenueId,_tmpPoint1Latitude,_tmpPoint1Longitude,_tmpPoint2Latitude,_tmpPoint2Longitude,_tmpPoint3Latitude,_tmpPoint3Longitude,_tmpPoint4Latitude,_tmpPoint4Longitude,_tmpDisplayOrder,_tmpIsDefaultZone,_tmpZoneIndex);
            } else {
              _tmpZone = null;
            }
            // Images and places default to empty lists when the zone's uuid is NULL or got no
            // entry.
            ArrayList<ZoneImage> _tmpZoneImagesCollection = null;
            if (!_cursor.isNull(13)) {
              _tmpZoneImagesCollection = _collectionZoneImages.get(_cursor.getString(13));
            }
            if (_tmpZoneImagesCollection == null) {
              _tmpZoneImagesCollection = new ArrayList<ZoneImage>();
            }
            ArrayList<Place> _tmpServicesCollection = null;
            if (!_cursor.isNull(13)) {
              _tmpServicesCollection = _collectionServices.get(_cursor.getString(13));
            }
            if (_tmpServicesCollection == null) {
              _tmpServicesCollection = new ArrayList<Place>();
            }
            final Zone _item_1 = new Zone(_tmpZone);
            _item_1.setZoneImages(_tmpZoneImagesCollection);
            _item_1.setServices(_tmpServicesCollection);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each zone uuid's list with ZoneImage wrappers for its zone_image_entity rows. This is
   * the deepest level reached from getFullVenue's zone branch. Columns are read strictly by
   * position from the 26-column SELECT.
   */
  private void __fetchRelationshipzoneImageEntityAscomPointinsideMapsZoneImage(
      final a<String, ArrayList<ZoneImage>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are queried in chunks of at most 999 keys
    if (_map.size() > 999) {
      a<String, ArrayList<ZoneImage>> _tmpInnerMap = new a<String, ArrayList<ZoneImage>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.j(_mapIndex), _map.n(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipzoneImageEntityAscomPointinsideMapsZoneImage(_tmpInnerMap);
          _tmpInnerMap = new a<String, ArrayList<ZoneImage>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipzoneImageEntityAscomPointinsideMapsZoneImage(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = mw3.b();
    // Positions: 0 zone_uuid, 1 to 6 sizes and base ratios, 7 to 14 the four corner pixels, 15
    // mime type, 16 image url, 17 image type, 18 server action, 19 uuid, 20 and 21 the dates, 22
    // etag, 23 name, and 24 and 25 the embedded file's uri and date.
    _stringBuilder.append("SELECT `zone_uuid`,`feet_width`,`feet_height`,`width`,`height`,`base_ratio_x`,`base_ratio_y`,`point_1_pixel_x`,`point_1_pixel_y`,`point_2_pixel_x`,`point_2_pixel_y`,`point_3_pixel_x`,`point_3_pixel_y`,`point_4_pixel_x`,`point_4_pixel_y`,`mime_type`,`image_url`,`image_type`,`server_action`,`uuid`,`modified_date`,`created_date`,`etag`,`name`,`image_uri`,`image_lastModifiedDate` FROM `zone_image_entity` WHERE `zone_uuid` IN (");
    final int _inputSize = __mapKeySet.size();
    mw3.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final u83 _stmt = u83.c(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.O0(_argIndex);
      } else {
        _stmt.m0(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = m30.b(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = z20.b(_cursor, "zone_uuid");
      if (_itemKeyIndex == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final ArrayList<ZoneImage> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
          if (_tmpRelation != null) {
            final ZoneImageEntity _tmpZoneImage;
            if (! (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3)
                && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7)
                && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11)
                && _cursor.isNull(12) && _cursor.isNull(13) && _cursor.isNull(14) && _cursor.isNull(15)
                && _cursor.isNull(16) && _cursor.isNull(17) && _cursor.isNull(18) && _cursor.isNull(19)
                && _cursor.isNull(20) && _cursor.isNull(21) && _cursor.isNull(22) && _cursor.isNull(23)
                && _cursor.isNull(24) && _cursor.isNull(25))) {
              final String _tmpZoneId = _cursor.isNull(0) ? null : _cursor.getString(0);
              final float _tmpFeetWidth = _cursor.getFloat(1);
              final float _tmpFeetHeight = _cursor.getFloat(2);
              final int _tmpWidth = _cursor.getInt(3);
              final int _tmpHeight = _cursor.getInt(4);
              final float _tmpBaseRatioX = _cursor.getFloat(5);
              final float _tmpBaseRatioY = _cursor.getFloat(6);
              final int _tmpPoint1PixelX = _cursor.getInt(7);
              final int _tmpPoint1PixelY = _cursor.getInt(8);
              final int _tmpPoint2PixelX = _cursor.getInt(9);
              final int _tmpPoint2PixelY = _cursor.getInt(10);
              final int _tmpPoint3PixelX = _cursor.getInt(11);
              final int _tmpPoint3PixelY = _cursor.getInt(12);
              final int _tmpPoint4PixelX = _cursor.getInt(13);
              final int _tmpPoint4PixelY = _cursor.getInt(14);
              // mime_type, image_type and server_action are stored as ints and decoded through
              // their converters' fromOrdinal.
              final ZoneImageEntity.MimeType _tmpMimeType = MimeTypeConverter.fromOrdinal(_cursor.getInt(15));
              final String _tmpImageUrl = _cursor.isNull(16) ? null : _cursor.getString(16);
              final ZoneImageEntity.ImageType _tmpImageType = ImageTypeConverter.fromOrdinal(_cursor.getInt(17));
              final BaseEntity.ServerAction _tmpServerAction = ServerActionConverter.fromOrdinal(_cursor.getInt(18));
              final String _tmpId = _cursor.isNull(19) ? null : _cursor.getString(19);
              final long _tmpModifiedDate = _cursor.getLong(20);
              final long _tmpCreatedDate = _cursor.getLong(21);
              final String _tmpETag = _cursor.isNull(22) ? null : _cursor.getString(22);
              final String _tmpName = _cursor.isNull(23) ? null : _cursor.getString(23);
              final LocalFile _tmpFile;
              // The embedded LocalFile follows the same rule as the venue files: it is created
              // when the uri or the date is non-null, and is null otherwise.
              if (! (_cursor.isNull(24) && _cursor.isNull(25))) {
                _tmpFile = new LocalFile();
                if (_cursor.isNull(24)) {
                  _tmpFile.uri = null;
                } else {
                  _tmpFile.uri = _cursor.getString(24);
                }
                final Long _tmp;
                if (_cursor.isNull(25)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getLong(25);
                }
                _tmpFile.lastModifiedDate = DateConverter.toDate(_tmp);
              } else {
                _tmpFile = null;
              }
              _tmpZoneImage = new ZoneImageEntity(_tmpId,_tmpName,_tmpModifiedDate,_tmpCreatedDate,_tmpETag,_tmpServerAction,_tmpZoneId,_tmpFeetWidth,_tmpFeetHeight,_tmpWidth,_tmpHeight,_tmpBaseRatioX,_tmpBaseRatioY,_tmpPoint1PixelX,_tmpPoint1PixelY,_tmpPoint2PixelX,_tmpPoint2PixelY,_tmpPoint3PixelX,_tmpPoint3PixelY,_tmpPoint4PixelX,_tmpPoint4PixelY,_tmpMimeType,_tmpImageUrl,_tmpImageType);
              // The file is set after construction, because the constructor has no file parameter.
              _tmpZoneImage.setFile(_tmpFile);
            } else {
              _tmpZoneImage = null;
            }
            // Every row whose key is in _map produces one ZoneImage, wrapping a null entity when
            // all 26 columns are NULL.
            _tmpRelation.add(new ZoneImage(_tmpZoneImage));
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
