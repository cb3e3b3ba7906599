/*
 * Produces an updated copy of a controller profile whose match rule comes from the captured
 * siteMatch and leaves the other fields as they were. Kind 0 keeps only the origin of the site
 * match, and every other kind uses the whole rule, including its path prefix.
 */
package app.controls2;

public final class ProfileUpdateLambda implements p5.c_2 {
    public final int kind;
    public final MatchRule siteMatch;

    public ProfileUpdateLambda(MatchRule siteMatch, int kind) {
        this.kind = kind;
        this.siteMatch = siteMatch;
    }

    @Override
    public final Object k(Object arg) {
        int kind = this.kind;
        ControllerProfile profile = (ControllerProfile) arg;
        switch (kind) {
            case 0: {
                MatchRule siteMatch = this.siteMatch;
                q5.j_2.f("$c", siteMatch);
                q5.j_2.f("it", profile);
                // A new rule with the same origin and a null path prefix makes the profile match
                // the whole site rather than one path.
                return ControllerProfile.copy$default(profile, null, null, new MatchRule(siteMatch.origin, null), null, null, null, null, null, 0.0D, null, null, 4091);
            }
            default: {
                MatchRule siteMatch = this.siteMatch;
                q5.j_2.f("$c", siteMatch);
                q5.j_2.f("it", profile);
                // The captured rule is used unchanged, so its path prefix, if any, limits the
                // match to that path.
                return ControllerProfile.copy$default(profile, null, null, siteMatch, null, null, null, null, null, 0.0D, null, null, 4091);
            }
        }
    }
}
