/*
 * Provides the Dagger bindings for talking to the on-device updater over AIDL. It finds the
 * installed updater package, builds a service connection and an AIDL RPC client around it, wraps
 * that client in UpdaterRpcClient, and hands the client and the updater server to the updater
 * controller. The server is resolved from the package manager when first injected, so a device
 * with no updater fails at that point with IllegalStateException. The listener, service
 * connection, wire client and RPC client are @Singleton and shared, while the controller is
 * unscoped and created anew for each injection.
 */
package com.stripe.stripeterminal.handoffclient.appsondevices.dagger

import android.content.Context
import android.content.pm.PackageManager
import com.stripe.core.aidlrpc.AidlServers
import com.stripe.core.aidlrpc.dagger.AidlRpcModule
import com.stripe.core.aidlrpcclient.AidlConnectionListener
import com.stripe.core.aidlrpcclient.AidlRpcClient
import com.stripe.core.aidlrpcclient.AidlServiceConnection
import com.stripe.crpcclient.CrpcRequestContextProvider
import com.stripe.jvmcore.dagger.Aidl
import com.stripe.jvmcore.dagger.ForApplication
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.handoffclient.appsondevices.UpdaterAidlConnectionListener
import com.stripe.stripeterminal.handoffclient.appsondevices.controller.AppsOnDevicesUpdaterController
import com.stripe.stripeterminal.handoffclient.appsondevices.controller.DefaultAppsOnDevicesUpdaterController
import com.stripe.stripeterminal.handoffclient.appsondevices.controller.UpdaterRpcClient
import com.stripe.stripeterminal.internal.common.crpc.RemoteReaderRequestContextProvider
import com.stripe.wirecrpc.AidlWireClient
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Singleton

@Module(
    includes = [
        AidlRpcModule::class
    ]
)
internal class AppsOnDevicesHandoffClientModule {

    @Provides
    @Reusable
    internal fun provideUpdaterServer(@ForApplication context: Context) = AidlServers.Updater(
        findUpdaterPackageName(context)
    )

    @Provides
    @Singleton
    internal fun provideAidlConnectionListener(
        loggerFactory: LoggerFactory
    ): AidlConnectionListener =
        UpdaterAidlConnectionListener(loggerFactory.create(UpdaterAidlConnectionListener::class))

    /**
     * The connection is named "AppsOnDevicesClient" and reports connection events to the singleton
     * listener bound above.
     */
    @Provides
    @Singleton
    fun provideUpdaterAidlServiceConnection(
        updaterConnectionListener: AidlConnectionListener,
        loggerFactory: LoggerFactory
    ) = AidlServiceConnection(
        updaterConnectionListener,
        "AppsOnDevicesClient",
        loggerFactory
    )

    @Provides
    @Aidl
    fun provideCrpcRequestContextProvider(
        remoteReaderRequestContextProvider: RemoteReaderRequestContextProvider
    ): CrpcRequestContextProvider = remoteReaderRequestContextProvider

    /**
     * The AidlRpcClient is exposed only as AidlWireClient, the interface UpdaterRpcClient depends
     * on.
     */
    @Provides
    @Singleton
    fun provideUpdaterAidlWireClient(
        @ForApplication context: Context,
        @Aidl crpcRequestContextProvider: CrpcRequestContextProvider,
        aidlServiceConnection: AidlServiceConnection,
        loggerFactory: LoggerFactory
    ): AidlWireClient = AidlRpcClient(
        context,
        crpcRequestContextProvider,
        aidlServiceConnection,
        loggerFactory
    )

    @Provides
    @Singleton
    internal fun provideUpdaterRpcClient(
        updaterAidlWireClient: AidlWireClient,
        updaterAidlServer: AidlServers.Updater
    ): UpdaterRpcClient = UpdaterRpcClient(
        updaterAidlWireClient,
        updaterAidlServer
    )

    /**
     * Unscoped, so each injection builds a new controller, though all of them share the singleton
     * UpdaterRpcClient.
     */
    @Provides
    internal fun provideAppsOnDevicesUpdaterController(
        updaterRpcClient: UpdaterRpcClient,
        updaterAidlServer: AidlServers.Updater,
        loggerFactory: LoggerFactory
    ): AppsOnDevicesUpdaterController = DefaultAppsOnDevicesUpdaterController(
        updaterRpcClient,
        loggerFactory,
        updaterAidlServer
    )

    companion object {
        // Checked in list order, so when both packages are installed the first one wins.
        private val UPDATER_PACKAGE_NAMES = listOf(
            "com.stripe.updater",
            "com.priv.stripe.updater.verifone" // Verifone
        )

        // Returns the name of the first listed package the package manager knows; flag 0 asks for
        // no extra package details.
        private fun findUpdaterPackageName(context: Context): String {
            val packageManager = context.packageManager
            UPDATER_PACKAGE_NAMES.forEach { packageName ->
                try {
                    val packageInfo = packageManager.getPackageInfo(packageName, 0)
                    return packageInfo.packageName
                } catch (e: PackageManager.NameNotFoundException) {
                    // Try the next package name.
                }
            }
            // Reached only when every candidate threw NameNotFoundException.
            throw IllegalStateException(
                "Unable to find Updater. The AoD SDK can only be used on a Stripe Android reader."
            )
        }
    }
}
