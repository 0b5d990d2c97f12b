// Stand-in for the Play-services phenotype object made when no PhenotypeContext is set.
package unnamed;

public final class xx {
}
