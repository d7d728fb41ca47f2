/*
 * Wraps a ScheduleApi given at construction and declares no other members.
 */
package schedule2

import app.schedule.api.ScheduleApi

class ScheduleRepository (val scheduleApi: ScheduleApi) {
}
