// Stand-in for the Airship SDK's notification provider type (see UAirship.kt).
package com.urbanairship.push.notifications

interface NotificationProvider
