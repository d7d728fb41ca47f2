package com.obdezo.gc1112.free.core.utils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OversizedIntent_MembersInjector implements MembersInjector<OversizedIntent> {
  private final Provider<OversizedBundleRepository> repositoryProvider;

  public OversizedIntent_MembersInjector(Provider<OversizedBundleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<OversizedIntent> create(
      Provider<OversizedBundleRepository> repositoryProvider) {
    return new OversizedIntent_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(OversizedIntent instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.obdezo.gc1112.free.core.utils.OversizedIntent.repository")
  public static void injectRepository(OversizedIntent instance,
      OversizedBundleRepository repository) {
    instance.repository = repository;
  }
}
