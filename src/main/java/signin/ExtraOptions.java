package signin;

/**
 * Further sign-in settings that may be handed to SignInOptions; the shared default options carry
 * none.
 */
public final class ExtraOptions {
}
