package app.solbetro;

/**
 * Declares no members.
 */
public class SolbeTroPlaceholder
{
}
