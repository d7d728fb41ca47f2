/*
 * Defines the SQLite-backed database for venues, their links, zones, zone images, places, place
 * images, location hierarchy entries and feed request records. createOpenHelper builds an open
 * callback that creates, drops, opens and validates eight tables, then passes that callback
 * through the configuration to get the helper returned to the base class. The invalidation tracker
 * and clearAllTables work on the same eight table names, so adding or renaming a table means
 * changing the create, drop, validate, tracker and clear code together. Each DAO accessor lazily
 * builds one implementation bound to this database and shares it with every later caller.
 */
package com.torreria.internal.data;

import android.os.Build;

import androidx.room.g;
import androidx.room.k;
import androidx.room.migration.AutoMigrationSpec;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.k32;
import unnamed.kz3;
import unnamed.m30;
import unnamed.tx3;
import unnamed.ux3;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VenueDatabase_Impl extends VenueDatabase {
  // Stays null until venues() first runs. It is volatile so the unlocked read in venues() sees an
  // instance fully built by another thread; without it a caller could see a half-constructed DAO.
  private volatile VenueDAO _venueDAO;

  // Lazily set by zones() under the same double-checked locking as _venueDAO; volatile for the
  // same reason.
  private volatile ZoneDAO _zoneDAO;

  // Lazily set by places(); volatile so the unlocked fast path in places() is sound.
  private volatile PlaceDAO _placeDAO;

  // Lazily set by feeds(); volatile so the unlocked fast path in feeds() is sound.
  private volatile FeedsDAO _feedsDAO;

  @Override
  protected ux3 createOpenHelper(androidx.room.a configuration) {
    // The anonymous callback holds all schema knowledge. The two strings after its body go into
    // the k constructor along with it; the first is the same string written into room_master_table
    // during table creation, so the two must stay identical.
    final k _openCallback = new k(configuration, new k.a(12) {
      @Override
      public void createAllTables(tx3 _db) {
        // venue_entity is keyed by the text uuid. Only geofence, latitude, longitude, is_active,
        // distance, uuid and both dates are NOT NULL; every other column may be null. Each of
        // stylesheet, icons and objects is stored as a uri plus a lastModifiedDate pair. IF NOT
        // EXISTS lets these statements run again against an existing file without failing.
        _db.K("CREATE TABLE IF NOT EXISTS `venue_entity` (`venue_type` INTEGER, `address` TEXT, `city` TEXT, `state` TEXT, `zip_code` TEXT, `map_code` TEXT, `description` TEXT, `store_id` TEXT, `phone_number` TEXT, `geofence` INTEGER NOT NULL, `email` TEXT, `website` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `is_active` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `server_action` INTEGER, `uuid` TEXT NOT NULL, `modified_date` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, `etag` TEXT, `name` TEXT, `stylesheet_uri` TEXT, `stylesheet_lastModifiedDate` INTEGER, `icons_uri` TEXT, `icons_lastModifiedDate` INTEGER, `objects_uri` TEXT, `objects_lastModifiedDate` INTEGER, PRIMARY KEY(`uuid`))");
        // Every index created in this method must also appear in the matching index set in
        // onValidateSchema, with the same name and column, or validation fails on the next open.
        _db.K("CREATE INDEX IF NOT EXISTS `index_venue_entity_uuid` ON `venue_entity` (`uuid`)");
        _db.K("CREATE INDEX IF NOT EXISTS `index_venue_entity_name` ON `venue_entity` (`name`)");
        // The composite key (venue_uuid, type) allows at most one link per type for each venue. ON
        // DELETE CASCADE removes a venue's links with the venue, but only while foreign keys are
        // enabled, which onOpen turns on for each connection.
        _db.K("CREATE TABLE IF NOT EXISTS `link_entity` (`venue_uuid` TEXT NOT NULL, `type` TEXT NOT NULL, `uri` TEXT NOT NULL, `etag` TEXT NOT NULL, PRIMARY KEY(`venue_uuid`, `type`), FOREIGN KEY(`venue_uuid`) REFERENCES `venue_entity`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.K("CREATE INDEX IF NOT EXISTS `index_link_entity_venue_uuid` ON `link_entity` (`venue_uuid`)");
        _db.K("CREATE INDEX IF NOT EXISTS `index_link_entity_type` ON `link_entity` (`type`)");
        // A zone stores four corners as latitude and longitude pairs. venue_uuid is NOT NULL, so
        // every zone must point at an existing venue, and deleting that venue deletes its zones.
        _db.K("CREATE TABLE IF NOT EXISTS `zone_entity` (`point_1_latitude` REAL NOT NULL, `point_1_longitude` REAL NOT NULL, `point_2_latitude` REAL NOT NULL, `point_2_longitude` REAL NOT NULL, `point_3_latitude` REAL NOT NULL, `point_3_longitude` REAL NOT NULL, `point_4_latitude` REAL NOT NULL, `point_4_longitude` REAL NOT NULL, `display_order` INTEGER NOT NULL, `is_default_zone` INTEGER NOT NULL, `zone_index` INTEGER NOT NULL, `venue_uuid` TEXT NOT NULL, `server_action` INTEGER, `uuid` TEXT NOT NULL, `modified_date` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, `etag` TEXT, `name` TEXT, PRIMARY KEY(`uuid`), FOREIGN KEY(`venue_uuid`) REFERENCES `venue_entity`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.K("CREATE INDEX IF NOT EXISTS `index_zone_entity_venue_uuid` ON `zone_entity` (`venue_uuid`)");
        _db.K("CREATE INDEX IF NOT EXISTS `index_zone_entity_uuid` ON `zone_entity` (`uuid`)");
        _db.K("CREATE INDEX IF NOT EXISTS `index_zone_entity_name` ON `zone_entity` (`name`)");
        // zone_uuid is nullable here, so an image row may exist with no zone; when it is set,
        // deleting the zone cascades to its images. The four corner pixel columns are integers
        // while the foot sizes and base ratios are reals.
        _db.K("CREATE TABLE IF NOT EXISTS `zone_image_entity` (`zone_uuid` TEXT, `feet_width` REAL NOT NULL, `feet_height` REAL NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `base_ratio_x` REAL NOT NULL, `base_ratio_y` REAL NOT NULL, `point_1_pixel_x` INTEGER NOT NULL, `point_1_pixel_y` INTEGER NOT NULL, `point_2_pixel_x` INTEGER NOT NULL, `point_2_pixel_y` INTEGER NOT NULL, `point_3_pixel_x` INTEGER NOT NULL, `point_3_pixel_y` INTEGER NOT NULL, `point_4_pixel_x` INTEGER NOT NULL, `point_4_pixel_y` INTEGER NOT NULL, `mime_type` INTEGER, `image_url` TEXT, `image_type` INTEGER, `server_action` INTEGER, `uuid` TEXT NOT NULL, `modified_date` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, `etag` TEXT, `name` TEXT, `image_uri` TEXT, `image_lastModifiedDate` INTEGER, PRIMARY KEY(`uuid`), FOREIGN KEY(`zone_uuid`) REFERENCES `zone_entity`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.K("CREATE INDEX IF NOT EXISTS `index_zone_image_entity_zone_uuid` ON `zone_image_entity` (`zone_uuid`)");
        _db.K("CREATE INDEX IF NOT EXISTS `index_zone_image_entity_uuid` ON `zone_image_entity` (`uuid`)");
        _db.K("CREATE INDEX IF NOT EXISTS `index_zone_image_entity_name` ON `zone_image_entity` (`name`)");
        // A place has two parents. venue_uuid is required and zone_uuid is optional, and deleting
        // either the venue or the zone deletes the place. Business hours are kept as seven
        // separate nullable text columns, one for each weekday.
        _db.K("CREATE TABLE IF NOT EXISTS `place_entity` (`zone_uuid` TEXT, `shortvpu` TEXT, `description` TEXT, `website` TEXT, `phone` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `location_pixel_x` REAL NOT NULL, `location_pixel_y` REAL NOT NULL, `place_type` INTEGER, `service_type` TEXT, `service_type_id` TEXT, `pog_name` TEXT, `aisle` TEXT, `bay` TEXT, `custdata` TEXT, `keywords` TEXT, `flags` TEXT, `venue_uuid` TEXT NOT NULL, `server_action` INTEGER, `uuid` TEXT NOT NULL, `modified_date` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, `etag` TEXT, `name` TEXT, `businessHours_monday` TEXT, `businessHours_tuesday` TEXT, `businessHours_wednesday` TEXT, `businessHours_thursday` TEXT, `businessHours_friday` TEXT, `businessHours_saturday` TEXT, `businessHours_sunday` TEXT, PRIMARY KEY(`uuid`), FOREIGN KEY(`venue_uuid`) REFERENCES `venue_entity`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`zone_uuid`) REFERENCES `zone_entity`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // These seven indexes are checked one for one by the seven index descriptors built for
        // place_entity in onValidateSchema.
        _db.K("CREATE INDEX IF NOT EXISTS `index_place_entity_zone_uuid` ON `place_entity` (`zone_uuid`)");
        _db.K("CREATE INDEX IF NOT EXISTS `index_place_entity_shortvpu` ON `place_entity` (`shortvpu`)");
        _db.K("CREATE INDEX IF NOT EXISTS `index_place_entity_keywords` ON `place_entity` (`keywords`)");
        _db.K("CREATE INDEX IF NOT EXISTS `index_place_entity_flags` ON `place_entity` (`flags`)");
        _db.K("CREATE INDEX IF NOT EXISTS `index_place_entity_venue_uuid` ON `place_entity` (`venue_uuid`)");
        _db.K("CREATE INDEX IF NOT EXISTS `index_place_entity_uuid` ON `place_entity` (`uuid`)");
        _db.K("CREATE INDEX IF NOT EXISTS `index_place_entity_name` ON `place_entity` (`name`)");
        // Keyed by (place_uuid, type), so a place holds at most one image URL per type. The url
        // itself may be null. Rows go away when their place is deleted.
        _db.K("CREATE TABLE IF NOT EXISTS `place_image_entity` (`place_uuid` TEXT NOT NULL, `type` TEXT NOT NULL, `url` TEXT, PRIMARY KEY(`place_uuid`, `type`), FOREIGN KEY(`place_uuid`) REFERENCES `place_entity`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.K("CREATE INDEX IF NOT EXISTS `index_place_image_entity_place_uuid` ON `place_image_entity` (`place_uuid`)");
        _db.K("CREATE INDEX IF NOT EXISTS `index_place_image_entity_type` ON `place_image_entity` (`type`)");
        // Holds key/value pairs per place. The composite key allows one value per key for each
        // place, and both key and value are required.
        _db.K("CREATE TABLE IF NOT EXISTS `location_hierarchy_entity` (`place_uuid` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`place_uuid`, `key`), FOREIGN KEY(`place_uuid`) REFERENCES `place_entity`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.K("CREATE INDEX IF NOT EXISTS `index_location_hierarchy_entity_place_uuid` ON `location_hierarchy_entity` (`place_uuid`)");
        _db.K("CREATE INDEX IF NOT EXISTS `index_location_hierarchy_entity_key` ON `location_hierarchy_entity` (`key`)");
        // Feed request records are keyed by request_key and have no foreign keys, so cascades from
        // venue, zone or place deletes never touch them. Both the date and the status may be null.
        _db.K("CREATE TABLE IF NOT EXISTS `last_feed_request` (`request_key` TEXT NOT NULL, `last_request_date` INTEGER, `status` INTEGER, PRIMARY KEY(`request_key`))");
        _db.K("CREATE INDEX IF NOT EXISTS `index_last_feed_request_request_key` ON `last_feed_request` (`request_key`)");
        // room_master_table is not part of the eight entity tables. It is absent from
        // dropAllTables, the invalidation tracker and clearAllTables.
        _db.K("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the single row instead of failing on its primary key if
        // creation runs against a file that already has it.
        _db.K("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd59feab568352b890aff161bb40f6083')");
      }

      @Override
      public void dropAllTables(tx3 _db) {
        _db.K("DROP TABLE IF EXISTS `venue_entity`");
        _db.K("DROP TABLE IF EXISTS `link_entity`");
        _db.K("DROP TABLE IF EXISTS `zone_entity`");
        _db.K("DROP TABLE IF EXISTS `zone_image_entity`");
        _db.K("DROP TABLE IF EXISTS `place_entity`");
        _db.K("DROP TABLE IF EXISTS `place_image_entity`");
        _db.K("DROP TABLE IF EXISTS `location_hierarchy_entity`");
        _db.K("DROP TABLE IF EXISTS `last_feed_request`");
        // mCallbacks may be null when no callbacks were registered, so the loop is skipped rather
        // than dereferencing null.
        if (mCallbacks != null) {
          int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void onCreate(tx3 _db) {
        if (mCallbacks != null) {
          int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).a(_db);
          }
        }
      }

      @Override
      public void onOpen(tx3 _db) {
        // mDatabase is assigned before anything else so that the invalidation tracker and the
        // callbacks below work on this same database object.
        mDatabase = _db;
        _db.K("PRAGMA foreign_keys = ON");
        // Runs after mDatabase is set and foreign keys are on, so the tracker starts on the fully
        // prepared connection before callbacks see it.
        internalInitInvalidationTracker(_db);
        // After the database is ready, each registered callback gets it through its c method.
        if (mCallbacks != null) {
          int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).c(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(tx3 _db) {
        m30.a(_db);
      }

      @Override
      public void onPostMigrate(tx3 _db) {
      }

      @Override
      protected k.b onValidateSchema(tx3 _db) {
        // The capacity equals this table's column count, 28. In each column descriptor the third
        // argument mirrors NOT NULL in the CREATE statement and the fourth is the column's
        // position in the primary key, with 0 meaning not part of it. For example, geofence is
        // INTEGER NOT NULL and so has true, while address has false.
        final HashMap<String, kz3.a> _columnsVenueEntity = new HashMap<String, kz3.a>(28);
        _columnsVenueEntity.put("venue_type", new kz3.a("venue_type", "INTEGER", false, 0, null, 1));
        _columnsVenueEntity.put("address", new kz3.a("address", "TEXT", false, 0, null, 1));
        _columnsVenueEntity.put("city", new kz3.a("city", "TEXT", false, 0, null, 1));
        _columnsVenueEntity.put("state", new kz3.a("state", "TEXT", false, 0, null, 1));
        _columnsVenueEntity.put("zip_code", new kz3.a("zip_code", "TEXT", false, 0, null, 1));
        _columnsVenueEntity.put("map_code", new kz3.a("map_code", "TEXT", false, 0, null, 1));
        _columnsVenueEntity.put("description", new kz3.a("description", "TEXT", false, 0, null, 1));
        _columnsVenueEntity.put("store_id", new kz3.a("store_id", "TEXT", false, 0, null, 1));
        _columnsVenueEntity.put("phone_number", new kz3.a("phone_number", "TEXT", false, 0, null, 1));
        _columnsVenueEntity.put("geofence", new kz3.a("geofence", "INTEGER", true, 0, null, 1));
        _columnsVenueEntity.put("email", new kz3.a("email", "TEXT", false, 0, null, 1));
        _columnsVenueEntity.put("website", new kz3.a("website", "TEXT", false, 0, null, 1));
        _columnsVenueEntity.put("latitude", new kz3.a("latitude", "REAL", true, 0, null, 1));
        _columnsVenueEntity.put("longitude", new kz3.a("longitude", "REAL", true, 0, null, 1));
        _columnsVenueEntity.put("is_active", new kz3.a("is_active", "INTEGER", true, 0, null, 1));
        _columnsVenueEntity.put("distance", new kz3.a("distance", "INTEGER", true, 0, null, 1));
        _columnsVenueEntity.put("server_action", new kz3.a("server_action", "INTEGER", false, 0, null, 1));
        // uuid is the sole primary key column, so its key position is 1; every other venue column
        // has 0.
        _columnsVenueEntity.put("uuid", new kz3.a("uuid", "TEXT", true, 1, null, 1));
        _columnsVenueEntity.put("modified_date", new kz3.a("modified_date", "INTEGER", true, 0, null, 1));
        _columnsVenueEntity.put("created_date", new kz3.a("created_date", "INTEGER", true, 0, null, 1));
        _columnsVenueEntity.put("etag", new kz3.a("etag", "TEXT", false, 0, null, 1));
        _columnsVenueEntity.put("name", new kz3.a("name", "TEXT", false, 0, null, 1));
        _columnsVenueEntity.put("stylesheet_uri", new kz3.a("stylesheet_uri", "TEXT", false, 0, null, 1));
        _columnsVenueEntity.put("stylesheet_lastModifiedDate", new kz3.a("stylesheet_lastModifiedDate", "INTEGER", false, 0, null, 1));
        _columnsVenueEntity.put("icons_uri", new kz3.a("icons_uri", "TEXT", false, 0, null, 1));
        _columnsVenueEntity.put("icons_lastModifiedDate", new kz3.a("icons_lastModifiedDate", "INTEGER", false, 0, null, 1));
        _columnsVenueEntity.put("objects_uri", new kz3.a("objects_uri", "TEXT", false, 0, null, 1));
        _columnsVenueEntity.put("objects_lastModifiedDate", new kz3.a("objects_lastModifiedDate", "INTEGER", false, 0, null, 1));
        // venue_entity references no other table, so its foreign key set is empty. It still has to
        // be passed, because an empty set is what a table without foreign keys compares equal to.
        final HashSet<kz3.b> _foreignKeysVenueEntity = new HashSet<kz3.b>(0);
        final HashSet<kz3.d> _indicesVenueEntity = new HashSet<kz3.d>(2);
        // Index descriptors give name, a uniqueness flag, the column list and the ordering list.
        // The flag is false because every CREATE INDEX above omits UNIQUE, and ASC is SQLite's
        // default order for an index column.
        _indicesVenueEntity.add(new kz3.d("index_venue_entity_uuid", false, Arrays.asList("uuid"), Arrays.asList("ASC")));
        _indicesVenueEntity.add(new kz3.d("index_venue_entity_name", false, Arrays.asList("name"), Arrays.asList("ASC")));
        final kz3 _infoVenueEntity = new kz3("venue_entity", _columnsVenueEntity, _foreignKeysVenueEntity, _indicesVenueEntity);
        // Reads how the table actually looks in the open file; this is the "Found" side of the
        // failure message.
        final kz3 _existingVenueEntity = kz3.a(_db, "venue_entity");
        if (! _infoVenueEntity.equals(_existingVenueEntity)) {
          return new k.b(false, "venue_entity(com.torreria.feeds.VenueEntity).\n"
                  + " Expected:\n" + _infoVenueEntity + "\n"
                  + " Found:\n" + _existingVenueEntity);
        }
        final HashMap<String, kz3.a> _columnsLinkEntity = new HashMap<String, kz3.a>(4);
        // For PRIMARY KEY(`venue_uuid`, `type`) the positions follow declaration order: venue_uuid
        // gets 1 and type gets 2. Swapping them in either place would fail validation.
        _columnsLinkEntity.put("venue_uuid", new kz3.a("venue_uuid", "TEXT", true, 1, null, 1));
        _columnsLinkEntity.put("type", new kz3.a("type", "TEXT", true, 2, null, 1));
        _columnsLinkEntity.put("uri", new kz3.a("uri", "TEXT", true, 0, null, 1));
        _columnsLinkEntity.put("etag", new kz3.a("etag", "TEXT", true, 0, null, 1));
        final HashSet<kz3.b> _foreignKeysLinkEntity = new HashSet<kz3.b>(1);
        // The second and third arguments are the on-delete and on-update actions, in that order.
        // The CREATE statement lists ON UPDATE NO ACTION before ON DELETE CASCADE, so the words
        // appear here in the reverse order.
        _foreignKeysLinkEntity.add(new kz3.b("venue_entity", "CASCADE", "NO ACTION", Arrays.asList("venue_uuid"), Arrays.asList("uuid")));
        final HashSet<kz3.d> _indicesLinkEntity = new HashSet<kz3.d>(2);
        _indicesLinkEntity.add(new kz3.d("index_link_entity_venue_uuid", false, Arrays.asList("venue_uuid"), Arrays.asList("ASC")));
        _indicesLinkEntity.add(new kz3.d("index_link_entity_type", false, Arrays.asList("type"), Arrays.asList("ASC")));
        final kz3 _infoLinkEntity = new kz3("link_entity", _columnsLinkEntity, _foreignKeysLinkEntity, _indicesLinkEntity);
        final kz3 _existingLinkEntity = kz3.a(_db, "link_entity");
        if (! _infoLinkEntity.equals(_existingLinkEntity)) {
          return new k.b(false, "link_entity(com.torreria.feeds.LinkEntity).\n"
                  + " Expected:\n" + _infoLinkEntity + "\n"
                  + " Found:\n" + _existingLinkEntity);
        }
        // Eighteen expected columns, matching the eighteen columns in the zone_entity CREATE
        // statement.
        final HashMap<String, kz3.a> _columnsZoneEntity = new HashMap<String, kz3.a>(18);
        _columnsZoneEntity.put("point_1_latitude", new kz3.a("point_1_latitude", "REAL", true, 0, null, 1));
        _columnsZoneEntity.put("point_1_longitude", new kz3.a("point_1_longitude", "REAL", true, 0, null, 1));
        _columnsZoneEntity.put("point_2_latitude", new kz3.a("point_2_latitude", "REAL", true, 0, null, 1));
        _columnsZoneEntity.put("point_2_longitude", new kz3.a("point_2_longitude", "REAL", true, 0, null, 1));
        _columnsZoneEntity.put("point_3_latitude", new kz3.a("point_3_latitude", "REAL", true, 0, null, 1));
        _columnsZoneEntity.put("point_3_longitude", new kz3.a("point_3_longitude", "REAL", true, 0, null, 1));
        _columnsZoneEntity.put("point_4_latitude", new kz3.a("point_4_latitude", "REAL", true, 0, null, 1));
        _columnsZoneEntity.put("point_4_longitude", new kz3.a("point_4_longitude", "REAL", true, 0, null, 1));
        _columnsZoneEntity.put("display_order", new kz3.a("display_order", "INTEGER", true, 0, null, 1));
        _columnsZoneEntity.put("is_default_zone", new kz3.a("is_default_zone", "INTEGER", true, 0, null, 1));
        _columnsZoneEntity.put("zone_index", new kz3.a("zone_index", "INTEGER", true, 0, null, 1));
        // venue_uuid is NOT NULL but not part of the key, so it has true and position 0; uuid
        // alone is the key.
        _columnsZoneEntity.put("venue_uuid", new kz3.a("venue_uuid", "TEXT", true, 0, null, 1));
        _columnsZoneEntity.put("server_action", new kz3.a("server_action", "INTEGER", false, 0, null, 1));
        _columnsZoneEntity.put("uuid", new kz3.a("uuid", "TEXT", true, 1, null, 1));
        _columnsZoneEntity.put("modified_date", new kz3.a("modified_date", "INTEGER", true, 0, null, 1));
        _columnsZoneEntity.put("created_date", new kz3.a("created_date", "INTEGER", true, 0, null, 1));
        _columnsZoneEntity.put("etag", new kz3.a("etag", "TEXT", false, 0, null, 1));
        _columnsZoneEntity.put("name", new kz3.a("name", "TEXT", false, 0, null, 1));
        final HashSet<kz3.b> _foreignKeysZoneEntity = new HashSet<kz3.b>(1);
        // Matches the single zone-to-venue cascade in the CREATE statement.
        _foreignKeysZoneEntity.add(new kz3.b("venue_entity", "CASCADE", "NO ACTION", Arrays.asList("venue_uuid"), Arrays.asList("uuid")));
        final HashSet<kz3.d> _indicesZoneEntity = new HashSet<kz3.d>(3);
        _indicesZoneEntity.add(new kz3.d("index_zone_entity_venue_uuid", false, Arrays.asList("venue_uuid"), Arrays.asList("ASC")));
        _indicesZoneEntity.add(new kz3.d("index_zone_entity_uuid", false, Arrays.asList("uuid"), Arrays.asList("ASC")));
        _indicesZoneEntity.add(new kz3.d("index_zone_entity_name", false, Arrays.asList("name"), Arrays.asList("ASC")));
        final kz3 _infoZoneEntity = new kz3("zone_entity", _columnsZoneEntity, _foreignKeysZoneEntity, _indicesZoneEntity);
        final kz3 _existingZoneEntity = kz3.a(_db, "zone_entity");
        if (! _infoZoneEntity.equals(_existingZoneEntity)) {
          return new k.b(false, "zone_entity(com.torreria.feeds.ZoneEntity).\n"
                  + " Expected:\n" + _infoZoneEntity + "\n"
                  + " Found:\n" + _existingZoneEntity);
        }
        // Twenty-six expected columns for zone_image_entity.
        final HashMap<String, kz3.a> _columnsZoneImageEntity = new HashMap<String, kz3.a>(26);
        // zone_uuid has false for NOT NULL, matching the nullable column in the CREATE statement,
        // even though it carries a foreign key.
        _columnsZoneImageEntity.put("zone_uuid", new kz3.a("zone_uuid", "TEXT", false, 0, null, 1));
        _columnsZoneImageEntity.put("feet_width", new kz3.a("feet_width", "REAL", true, 0, null, 1));
        _columnsZoneImageEntity.put("feet_height", new kz3.a("feet_height", "REAL", true, 0, null, 1));
        _columnsZoneImageEntity.put("width", new kz3.a("width", "INTEGER", true, 0, null, 1));
        _columnsZoneImageEntity.put("height", new kz3.a("height", "INTEGER", true, 0, null, 1));
        _columnsZoneImageEntity.put("base_ratio_x", new kz3.a("base_ratio_x", "REAL", true, 0, null, 1));
        _columnsZoneImageEntity.put("base_ratio_y", new kz3.a("base_ratio_y", "REAL", true, 0, null, 1));
        _columnsZoneImageEntity.put("point_1_pixel_x", new kz3.a("point_1_pixel_x", "INTEGER", true, 0, null, 1));
        _columnsZoneImageEntity.put("point_1_pixel_y", new kz3.a("point_1_pixel_y", "INTEGER", true, 0, null, 1));
        _columnsZoneImageEntity.put("point_2_pixel_x", new kz3.a("point_2_pixel_x", "INTEGER", true, 0, null, 1));
        _columnsZoneImageEntity.put("point_2_pixel_y", new kz3.a("point_2_pixel_y", "INTEGER", true, 0, null, 1));
        _columnsZoneImageEntity.put("point_3_pixel_x", new kz3.a("point_3_pixel_x", "INTEGER", true, 0, null, 1));
        _columnsZoneImageEntity.put("point_3_pixel_y", new kz3.a("point_3_pixel_y", "INTEGER", true, 0, null, 1));
        _columnsZoneImageEntity.put("point_4_pixel_x", new kz3.a("point_4_pixel_x", "INTEGER", true, 0, null, 1));
        _columnsZoneImageEntity.put("point_4_pixel_y", new kz3.a("point_4_pixel_y", "INTEGER", true, 0, null, 1));
        _columnsZoneImageEntity.put("mime_type", new kz3.a("mime_type", "INTEGER", false, 0, null, 1));
        _columnsZoneImageEntity.put("image_url", new kz3.a("image_url", "TEXT", false, 0, null, 1));
        _columnsZoneImageEntity.put("image_type", new kz3.a("image_type", "INTEGER", false, 0, null, 1));
        _columnsZoneImageEntity.put("server_action", new kz3.a("server_action", "INTEGER", false, 0, null, 1));
        _columnsZoneImageEntity.put("uuid", new kz3.a("uuid", "TEXT", true, 1, null, 1));
        _columnsZoneImageEntity.put("modified_date", new kz3.a("modified_date", "INTEGER", true, 0, null, 1));
        _columnsZoneImageEntity.put("created_date", new kz3.a("created_date", "INTEGER", true, 0, null, 1));
        _columnsZoneImageEntity.put("etag", new kz3.a("etag", "TEXT", false, 0, null, 1));
        _columnsZoneImageEntity.put("name", new kz3.a("name", "TEXT", false, 0, null, 1));
        _columnsZoneImageEntity.put("image_uri", new kz3.a("image_uri", "TEXT", false, 0, null, 1));
        _columnsZoneImageEntity.put("image_lastModifiedDate", new kz3.a("image_lastModifiedDate", "INTEGER", false, 0, null, 1));
        final HashSet<kz3.b> _foreignKeysZoneImageEntity = new HashSet<kz3.b>(1);
        // Only one foreign key, pointing at zone_entity; zone images have no direct link to
        // venue_entity.
        _foreignKeysZoneImageEntity.add(new kz3.b("zone_entity", "CASCADE", "NO ACTION", Arrays.asList("zone_uuid"), Arrays.asList("uuid")));
        final HashSet<kz3.d> _indicesZoneImageEntity = new HashSet<kz3.d>(3);
        _indicesZoneImageEntity.add(new kz3.d("index_zone_image_entity_zone_uuid", false, Arrays.asList("zone_uuid"), Arrays.asList("ASC")));
        _indicesZoneImageEntity.add(new kz3.d("index_zone_image_entity_uuid", false, Arrays.asList("uuid"), Arrays.asList("ASC")));
        _indicesZoneImageEntity.add(new kz3.d("index_zone_image_entity_name", false, Arrays.asList("name"), Arrays.asList("ASC")));
        final kz3 _infoZoneImageEntity = new kz3("zone_image_entity", _columnsZoneImageEntity, _foreignKeysZoneImageEntity, _indicesZoneImageEntity);
        final kz3 _existingZoneImageEntity = kz3.a(_db, "zone_image_entity");
        if (! _infoZoneImageEntity.equals(_existingZoneImageEntity)) {
          return new k.b(false, "zone_image_entity(com.torreria.feeds.ZoneImageEntity).\n"
                  + " Expected:\n" + _infoZoneImageEntity + "\n"
                  + " Found:\n" + _existingZoneImageEntity);
        }
        // Thirty-two expected columns, including the seven business hours columns.
        final HashMap<String, kz3.a> _columnsPlaceEntity = new HashMap<String, kz3.a>(32);
        _columnsPlaceEntity.put("zone_uuid", new kz3.a("zone_uuid", "TEXT", false, 0, null, 1));
        _columnsPlaceEntity.put("shortvpu", new kz3.a("shortvpu", "TEXT", false, 0, null, 1));
        _columnsPlaceEntity.put("description", new kz3.a("description", "TEXT", false, 0, null, 1));
        _columnsPlaceEntity.put("website", new kz3.a("website", "TEXT", false, 0, null, 1));
        _columnsPlaceEntity.put("phone", new kz3.a("phone", "TEXT", false, 0, null, 1));
        _columnsPlaceEntity.put("latitude", new kz3.a("latitude", "REAL", true, 0, null, 1));
        _columnsPlaceEntity.put("longitude", new kz3.a("longitude", "REAL", true, 0, null, 1));
        _columnsPlaceEntity.put("location_pixel_x", new kz3.a("location_pixel_x", "REAL", true, 0, null, 1));
        _columnsPlaceEntity.put("location_pixel_y", new kz3.a("location_pixel_y", "REAL", true, 0, null, 1));
        _columnsPlaceEntity.put("place_type", new kz3.a("place_type", "INTEGER", false, 0, null, 1));
        _columnsPlaceEntity.put("service_type", new kz3.a("service_type", "TEXT", false, 0, null, 1));
        _columnsPlaceEntity.put("service_type_id", new kz3.a("service_type_id", "TEXT", false, 0, null, 1));
        _columnsPlaceEntity.put("pog_name", new kz3.a("pog_name", "TEXT", false, 0, null, 1));
        _columnsPlaceEntity.put("aisle", new kz3.a("aisle", "TEXT", false, 0, null, 1));
        _columnsPlaceEntity.put("bay", new kz3.a("bay", "TEXT", false, 0, null, 1));
        _columnsPlaceEntity.put("custdata", new kz3.a("custdata", "TEXT", false, 0, null, 1));
        _columnsPlaceEntity.put("keywords", new kz3.a("keywords", "TEXT", false, 0, null, 1));
        _columnsPlaceEntity.put("flags", new kz3.a("flags", "TEXT", false, 0, null, 1));
        // venue_uuid is required here, while zone_uuid above is not; this must match the NOT NULL
        // difference in the CREATE statement.
        _columnsPlaceEntity.put("venue_uuid", new kz3.a("venue_uuid", "TEXT", true, 0, null, 1));
        _columnsPlaceEntity.put("server_action", new kz3.a("server_action", "INTEGER", false, 0, null, 1));
        _columnsPlaceEntity.put("uuid", new kz3.a("uuid", "TEXT", true, 1, null, 1));
        _columnsPlaceEntity.put("modified_date", new kz3.a("modified_date", "INTEGER", true, 0, null, 1));
        _columnsPlaceEntity.put("created_date", new kz3.a("created_date", "INTEGER", true, 0, null, 1));
        _columnsPlaceEntity.put("etag", new kz3.a("etag", "TEXT", false, 0, null, 1));
        _columnsPlaceEntity.put("name", new kz3.a("name", "TEXT", false, 0, null, 1));
        _columnsPlaceEntity.put("businessHours_monday", new kz3.a("businessHours_monday", "TEXT", false, 0, null, 1));
        _columnsPlaceEntity.put("businessHours_tuesday", new kz3.a("businessHours_tuesday", "TEXT", false, 0, null, 1));
        _columnsPlaceEntity.put("businessHours_wednesday", new kz3.a("businessHours_wednesday", "TEXT", false, 0, null, 1));
        _columnsPlaceEntity.put("businessHours_thursday", new kz3.a("businessHours_thursday", "TEXT", false, 0, null, 1));
        _columnsPlaceEntity.put("businessHours_friday", new kz3.a("businessHours_friday", "TEXT", false, 0, null, 1));
        _columnsPlaceEntity.put("businessHours_saturday", new kz3.a("businessHours_saturday", "TEXT", false, 0, null, 1));
        _columnsPlaceEntity.put("businessHours_sunday", new kz3.a("businessHours_sunday", "TEXT", false, 0, null, 1));
        // Both foreign keys go into a set, so the order they are added does not matter for the
        // equals check.
        final HashSet<kz3.b> _foreignKeysPlaceEntity = new HashSet<kz3.b>(2);
        _foreignKeysPlaceEntity.add(new kz3.b("venue_entity", "CASCADE", "NO ACTION", Arrays.asList("venue_uuid"), Arrays.asList("uuid")));
        _foreignKeysPlaceEntity.add(new kz3.b("zone_entity", "CASCADE", "NO ACTION", Arrays.asList("zone_uuid"), Arrays.asList("uuid")));
        // One descriptor for each of the seven CREATE INDEX statements on place_entity; a missing
        // or extra index makes the comparison fail.
        final HashSet<kz3.d> _indicesPlaceEntity = new HashSet<kz3.d>(7);
        _indicesPlaceEntity.add(new kz3.d("index_place_entity_zone_uuid", false, Arrays.asList("zone_uuid"), Arrays.asList("ASC")));
        _indicesPlaceEntity.add(new kz3.d("index_place_entity_shortvpu", false, Arrays.asList("shortvpu"), Arrays.asList("ASC")));
        _indicesPlaceEntity.add(new kz3.d("index_place_entity_keywords", false, Arrays.asList("keywords"), Arrays.asList("ASC")));
        _indicesPlaceEntity.add(new kz3.d("index_place_entity_flags", false, Arrays.asList("flags"), Arrays.asList("ASC")));
        _indicesPlaceEntity.add(new kz3.d("index_place_entity_venue_uuid", false, Arrays.asList("venue_uuid"), Arrays.asList("ASC")));
        _indicesPlaceEntity.add(new kz3.d("index_place_entity_uuid", false, Arrays.asList("uuid"), Arrays.asList("ASC")));
        _indicesPlaceEntity.add(new kz3.d("index_place_entity_name", false, Arrays.asList("name"), Arrays.asList("ASC")));
        final kz3 _infoPlaceEntity = new kz3("place_entity", _columnsPlaceEntity, _foreignKeysPlaceEntity, _indicesPlaceEntity);
        final kz3 _existingPlaceEntity = kz3.a(_db, "place_entity");
        if (! _infoPlaceEntity.equals(_existingPlaceEntity)) {
          return new k.b(false, "place_entity(com.torreria.feeds.PlaceEntity).\n"
                  + " Expected:\n" + _infoPlaceEntity + "\n"
                  + " Found:\n" + _existingPlaceEntity);
        }
        // Three columns, with place_uuid at key position 1 and type at 2, mirroring PRIMARY
        // KEY(`place_uuid`, `type`).
        final HashMap<String, kz3.a> _columnsPlaceImageEntity = new HashMap<String, kz3.a>(3);
        _columnsPlaceImageEntity.put("place_uuid", new kz3.a("place_uuid", "TEXT", true, 1, null, 1));
        _columnsPlaceImageEntity.put("type", new kz3.a("type", "TEXT", true, 2, null, 1));
        _columnsPlaceImageEntity.put("url", new kz3.a("url", "TEXT", false, 0, null, 1));
        final HashSet<kz3.b> _foreignKeysPlaceImageEntity = new HashSet<kz3.b>(1);
        _foreignKeysPlaceImageEntity.add(new kz3.b("place_entity", "CASCADE", "NO ACTION", Arrays.asList("place_uuid"), Arrays.asList("uuid")));
        final HashSet<kz3.d> _indicesPlaceImageEntity = new HashSet<kz3.d>(2);
        _indicesPlaceImageEntity.add(new kz3.d("index_place_image_entity_place_uuid", false, Arrays.asList("place_uuid"), Arrays.asList("ASC")));
        _indicesPlaceImageEntity.add(new kz3.d("index_place_image_entity_type", false, Arrays.asList("type"), Arrays.asList("ASC")));
        final kz3 _infoPlaceImageEntity = new kz3("place_image_entity", _columnsPlaceImageEntity, _foreignKeysPlaceImageEntity, _indicesPlaceImageEntity);
        final kz3 _existingPlaceImageEntity = kz3.a(_db, "place_image_entity");
        if (! _infoPlaceImageEntity.equals(_existingPlaceImageEntity)) {
          return new k.b(false, "place_image_entity(com.torreria.feeds.PlaceImageEntity).\n"
                  + " Expected:\n" + _infoPlaceImageEntity + "\n"
                  + " Found:\n" + _existingPlaceImageEntity);
        }
        // Same layout as place images: place_uuid at position 1, key at position 2, and value
        // required but outside the key.
        final HashMap<String, kz3.a> _columnsLocationHierarchyEntity = new HashMap<String, kz3.a>(3);
        _columnsLocationHierarchyEntity.put("place_uuid", new kz3.a("place_uuid", "TEXT", true, 1, null, 1));
        _columnsLocationHierarchyEntity.put("key", new kz3.a("key", "TEXT", true, 2, null, 1));
        _columnsLocationHierarchyEntity.put("value", new kz3.a("value", "TEXT", true, 0, null, 1));
        final HashSet<kz3.b> _foreignKeysLocationHierarchyEntity = new HashSet<kz3.b>(1);
        _foreignKeysLocationHierarchyEntity.add(new kz3.b("place_entity", "CASCADE", "NO ACTION", Arrays.asList("place_uuid"), Arrays.asList("uuid")));
        final HashSet<kz3.d> _indicesLocationHierarchyEntity = new HashSet<kz3.d>(2);
        _indicesLocationHierarchyEntity.add(new kz3.d("index_location_hierarchy_entity_place_uuid", false, Arrays.asList("place_uuid"), Arrays.asList("ASC")));
        _indicesLocationHierarchyEntity.add(new kz3.d("index_location_hierarchy_entity_key", false, Arrays.asList("key"), Arrays.asList("ASC")));
        final kz3 _infoLocationHierarchyEntity = new kz3("location_hierarchy_entity", _columnsLocationHierarchyEntity, _foreignKeysLocationHierarchyEntity, _indicesLocationHierarchyEntity);
        final kz3 _existingLocationHierarchyEntity = kz3.a(_db, "location_hierarchy_entity");
        if (! _infoLocationHierarchyEntity.equals(_existingLocationHierarchyEntity)) {
          return new k.b(false, "location_hierarchy_entity(com.torreria.feeds.LocationHierarchyEntity).\n"
                  + " Expected:\n" + _infoLocationHierarchyEntity + "\n"
                  + " Found:\n" + _existingLocationHierarchyEntity);
        }
        // The last table checked. Only request_key is required, and it is the one key column.
        final HashMap<String, kz3.a> _columnsLastFeedRequest = new HashMap<String, kz3.a>(3);
        _columnsLastFeedRequest.put("request_key", new kz3.a("request_key", "TEXT", true, 1, null, 1));
        _columnsLastFeedRequest.put("last_request_date", new kz3.a("last_request_date", "INTEGER", false, 0, null, 1));
        _columnsLastFeedRequest.put("status", new kz3.a("status", "INTEGER", false, 0, null, 1));
        // No foreign keys are expected, matching the CREATE statement, so this table is not tied
        // to the venue hierarchy.
        final HashSet<kz3.b> _foreignKeysLastFeedRequest = new HashSet<kz3.b>(0);
        final HashSet<kz3.d> _indicesLastFeedRequest = new HashSet<kz3.d>(1);
        _indicesLastFeedRequest.add(new kz3.d("index_last_feed_request_request_key", false, Arrays.asList("request_key"), Arrays.asList("ASC")));
        final kz3 _infoLastFeedRequest = new kz3("last_feed_request", _columnsLastFeedRequest, _foreignKeysLastFeedRequest, _indicesLastFeedRequest);
        final kz3 _existingLastFeedRequest = kz3.a(_db, "last_feed_request");
        if (! _infoLastFeedRequest.equals(_existingLastFeedRequest)) {
          return new k.b(false, "last_feed_request(com.torreria.internal.data.FeedRequestEntity).\n"
                  + " Expected:\n" + _infoLastFeedRequest + "\n"
                  + " Found:\n" + _existingLastFeedRequest);
        }
        // Reached only when all eight tables compared equal; the message is null because there is
        // nothing to report.
        return new k.b(true, null);
      }
    }, "d59feab568352b890aff161bb40f6083", "b243718199f641e9cf6b3ba2d823200c");
    // The builder takes configuration.b, then configuration.c, then the open callback built above,
    // and its a call produces the config passed to the helper below.
    final ux3.b _sqliteConfig = ux3.b.a(configuration.b)
        .c(configuration.c)
        .b(_openCallback)
        .a();
    // The helper comes from configuration.a and wraps the callback, so schema work happens when
    // the database is first opened, not here.
    final ux3 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected g createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new g(this, _shadowTablesMap, _viewTables, "venue_entity","link_entity","zone_entity","zone_image_entity","place_entity","place_image_entity","location_hierarchy_entity","last_feed_request");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final tx3 _db = super.getOpenHelper().G0();
    // On Lollipop and later the foreign key checks are deferred inside the transaction; on older
    // versions enforcement is switched off for the whole clear instead.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.K("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Deferred checks run only at commit, when all eight tables are already empty and no
        // violation can remain. SQLite resets this setting when the transaction ends, so it needs
        // no undo.
        _db.K("PRAGMA defer_foreign_keys = TRUE");
      }
      // Deleting venues first would normally cascade into links, zones and places. The later
      // deletes then clear whatever remains, including zone images with a null zone_uuid, which no
      // cascade reaches.
      _db.K("DELETE FROM `venue_entity`");
      _db.K("DELETE FROM `link_entity`");
      _db.K("DELETE FROM `zone_entity`");
      _db.K("DELETE FROM `zone_image_entity`");
      _db.K("DELETE FROM `place_entity`");
      _db.K("DELETE FROM `place_image_entity`");
      _db.K("DELETE FROM `location_hierarchy_entity`");
      // last_feed_request has no parent, so only this explicit delete clears it.
      _db.K("DELETE FROM `last_feed_request`");
      // Marked successful only after all eight deletes. An exception in any of them skips this
      // line, so endTransaction rolls the whole clear back and no table is left half-emptied.
      super.setTransactionSuccessful();
    } finally {
      // Runs in the finally block so the transaction always ends, whether it commits or rolls
      // back.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        // On the older path foreign key enforcement is turned back on after the transaction,
        // because the connection keeps the disabled state otherwise and later deletes would stop
        // cascading.
        _db.K("PRAGMA foreign_keys = TRUE");
      }
      // A full write-ahead log checkpoint moves committed changes into the main file. The returned
      // result is closed at once because only the side effect is wanted.
      _db.I0("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM rebuilds the file to return the space freed by the deletes; it is skipped whenever
      // _db.R0() returns true.
      if (!_db.R0()) {
        _db.K("VACUUM");
      }
    }
  }

  // Maps each of the four DAO interfaces to the converter classes reported by its implementation,
  // so the base class can match required converters with those supplied.
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(VenueDAO.class, VenueDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ZoneDAO.class, ZoneDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlaceDAO.class, PlaceDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(FeedsDAO.class, FeedsDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set: this database declares no auto-migration specs.
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Always returns an empty list, whatever map is passed in, so no automatic migrations are
  // registered.
  public List<k32> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public VenueDAO venues() {
    if (_venueDAO != null) {
      return _venueDAO;
    } else {
      synchronized(this) {
        if(_venueDAO == null) {
          _venueDAO = new VenueDAO_Impl(this);
        }
        return _venueDAO;
      }
    }
  }

  @Override
  public ZoneDAO zones() {
    if (_zoneDAO != null) {
      return _zoneDAO;
    } else {
      synchronized(this) {
        if(_zoneDAO == null) {
          _zoneDAO = new ZoneDAO_Impl(this);
        }
        return _zoneDAO;
      }
    }
  }

  @Override
  public PlaceDAO places() {
    if (_placeDAO != null) {
      return _placeDAO;
    } else {
      synchronized(this) {
        if(_placeDAO == null) {
          _placeDAO = new PlaceDAO_Impl(this);
        }
        return _placeDAO;
      }
    }
  }

  @Override
  public FeedsDAO feeds() {
    if (_feedsDAO != null) {
      return _feedsDAO;
    } else {
      synchronized(this) {
        if(_feedsDAO == null) {
          _feedsDAO = new FeedsDAO_Impl(this);
        }
        return _feedsDAO;
      }
    }
  }
}
