/*
 * Dagger-built VidiComponent whose builder requires AwlCoreComponent, BondPreciousComponent and
 * BondComponent before creating the component. Each setter rejects null at once and returns the
 * builder, so calls can chain in any order and a repeated call replaces the earlier value. build
 * checks that all three were set, then passes them to the private constructor, which keeps none of
 * them.
 */
package awl.application.vidi.dagger;

import awl.application.v4.injection.BondComponent;
import awl.core.dagger.AwlCoreComponent;

import bond.precious.dagger.BondPreciousComponent;

import dagger.internal.Preconditions;

public final class DaggerVidiComponent implements VidiComponent {
  private DaggerVidiComponent(
      AwlCoreComponent awlCoreComponentParam,
      BondPreciousComponent bondPreciousComponentParam,
      BondComponent bondComponentParam) {}

  public static VidiComponent.Builder builder() {
    return new DaggerVidiComponent.Builder();
  }

  private static final class Builder implements VidiComponent.Builder {
    private AwlCoreComponent awlCoreComponent;

    private BondPreciousComponent bondPreciousComponent;

    private BondComponent bondComponent;

    @Override
    public DaggerVidiComponent.Builder awlCoreComponent(AwlCoreComponent awlCoreComponent) {
      // checkNotNull throws NullPointerException for a null argument, so a missing dependency
      // fails at the setter rather than at build.
      this.awlCoreComponent = Preconditions.checkNotNull(awlCoreComponent);
      return this;
    }

    @Override
    public DaggerVidiComponent.Builder bondPreciousComponent(
        BondPreciousComponent bondPreciousComponent) {
      this.bondPreciousComponent = Preconditions.checkNotNull(bondPreciousComponent);
      return this;
    }

    @Override
    public DaggerVidiComponent.Builder bondComponent(BondComponent bondComponent) {
      this.bondComponent = Preconditions.checkNotNull(bondComponent);
      return this;
    }

    @Override
    public VidiComponent build() {
      // Each requirement check throws IllegalStateException naming the missing component class if
      // its setter was never called.
      Preconditions.checkBuilderRequirement(awlCoreComponent, AwlCoreComponent.class);
      Preconditions.checkBuilderRequirement(bondPreciousComponent, BondPreciousComponent.class);
      Preconditions.checkBuilderRequirement(bondComponent, BondComponent.class);
      return new DaggerVidiComponent(awlCoreComponent, bondPreciousComponent, bondComponent);
    }
  }
}
