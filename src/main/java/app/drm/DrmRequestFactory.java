/*
 * Builds loader factories as OutcomeRequest objects; the default request uses GameOutcome.DEFAULT
 * with no penalty type.
 */
package app.drm;

import loader.Loader;

public final class DrmRequestFactory implements GameState {
   @Override
   public final Loader.Factory<AppFonts> createDefaultRequest() {
      return new OutcomeRequest(GameOutcome.DEFAULT, null);
   }

   @Override
   public final Loader.Factory<AppFonts> createRequest(GameOutcome outcome, PenaltyType penaltyType) {
      return new OutcomeRequest(outcome, penaltyType);
   }
}
