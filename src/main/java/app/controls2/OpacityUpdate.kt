package app.controls2

/** The profile with the controls' opacity set to [opacity]. */
class OpacityUpdate(val opacity: Double) : (ControllerProfile) -> ControllerProfile {
    override fun invoke(profile: ControllerProfile): ControllerProfile =
        ControllerProfile.`copy$default`(profile, null, null, null, null, null, null, null, null, opacity, null, null, 0x6FF)
}
