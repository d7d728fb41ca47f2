package unnamed;

import java.util.List;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The league's blackout lookup (the content web API): the codes of the teams whose games are
 * blacked out at a postal code.
 */
public interface BlackoutApi {

    @GET("blackouts")
    Single<List<String>> getBlackedOutTeams(@Query("postalCode") String postalCode);
}
