/*
 * Adds a team's goal horn sound to Airship notifications whose message carries a tricode extra.
 * This happens only when the flag is on and both the team and its sound resolve. In that case the
 * builder is pointed at a per-team channel whose sound matches. A matching channel is reused;
 * otherwise the team's older channels are deleted and a new one is created in a shared goal-horn
 * group. In every other case the builder keeps only the default Airship extensions.
 */
package airship.goalhorn

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.domain.LeagueTeam
import app.team.TeamSoundPlayer
import com.obdezo.gc1112.free.R
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.push.notifications.AirshipNotificationProvider
import com.urbanairship.push.notifications.NotificationArguments
import org.koin.java.KoinJavaComponent as Injector
import state2.FlagHolder

class GoalHornNotificationExtender(
    context: Context,
    config: AirshipConfigOptions
) : AirshipNotificationProvider(context, config) {

    override fun onExtendBuilder(
        context: Context,
        builder: NotificationCompat.Builder,
        arguments: NotificationArguments
    ): NotificationCompat.Builder {
        // The default Airship extensions run first, so the channel id set further down, when
        // reached, replaces any channel they chose.
        super.onExtendBuilder(context, builder, arguments)
        // The flag holder is looked up through Koin on each call rather than held by this class.
        val flags: Lazy<FlagHolder> = Injector.inject(FlagHolder::class.java)
        if (flags.value.enabled) {
            val triCode: String? = arguments.message.getExtra("SOUND_GOAL_HORN_TRICODE")
            if (triCode != null) {
                // An unknown tricode, or a team with no entry in teamSounds, ends here and leaves
                // the builder unchanged.
                LeagueTeam.fromTriCode(triCode)
                    ?.let { team ->
                        TeamSoundPlayer.teamSounds[team]?.let { sound ->
                            val baseChannelId = "goalHorn${team.triCode.uppercase()}"
                            // The sound is referenced as a resource of this package, and this uri
                            // is the value compared against the sounds of existing channels below.
                            val uri: Uri =
                                Uri.parse("android.resource://" + context.packageName + "/" + sound)
                            val notificationManagerCompat = NotificationManagerCompat.from(context)
                            // Collects the team's channels: the bare base id plus any id that adds
                            // an underscore suffix, for example goalHornABC and goalHornABC_
                            // followed by a sound for tricode abc.
                            val teamChannels = notificationManagerCompat.notificationChannels.filter {
                                it.id == baseChannelId || it.id.startsWith("${baseChannelId}_")
                            }

                            // A channel's sound cannot be changed once created, and a deleted
                            // channel comes back with its old settings when its id is created
                            // again; so the team's channel with this sound is reused, and a new
                            // one's id carries the sound.
                            val existingChannel = teamChannels.firstOrNull { channel -> channel.sound == uri }
                            // For example, with no matching channel for team ABC, the id becomes
                            // goalHornABC_ followed by the current sound value.
                            val channelId = existingChannel?.id ?: "${baseChannelId}_$sound"

                            if (existingChannel == null) {
                                // Deletes the team's stale channels first, so only the one
                                // carrying the current sound remains.
                                teamChannels.forEach { notificationManagerCompat.deleteNotificationChannel(it.id) }
                                val channel = NotificationChannel(
                                    channelId,
                                    "${team.locationName} ${team.teamName}",
                                    NotificationManager.IMPORTANCE_DEFAULT
                                ).apply {
                                    setSound(
                                        uri, AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION)
                                            .build()
                                    )
                                    // The group is created only when it is missing, and it is then
                                    // shared by the goal-horn channels of all teams.
                                    if (notificationManagerCompat.getNotificationChannelGroup("goalHornsGroup") == null) {
                                        notificationManagerCompat.createNotificationChannelGroup(
                                            NotificationChannelGroup(
                                                "goalHornsGroup",
                                                context.getString(R.string.notification_channel_group_name)
                                            )
                                        )
                                    }
                                    group = "goalHornsGroup"
                                }
                                notificationManagerCompat.createNotificationChannel(
                                    channel
                                )
                            }
                            // This is set for both reused and new channels, so the notification
                            // goes through the channel that holds the current sound.
                            builder.setChannelId(channelId)
                        }
                    }
            }
        }
        // The builder is returned even when none of the steps above applied.
        return builder
    }
}
