// Stand-in for androidx.credentials.Credential: a credential Credential Manager returns.
package unnamed;

public abstract class nf0 {
}
