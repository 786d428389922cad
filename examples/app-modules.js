// Part "app": how the JS side calls each native module (React Native's NativeModules).
// The tests in src/test/java/com/dormevo/woinvoice play these calls under Robolectric.
import { NativeModules, NativeEventEmitter } from 'react-native';
const { SMS, Share, Error: NativeError, Migration, BrazeInAppMessageGate, EventsModule,
        NotificationsModule, TortavikLens } = NativeModules;

// SMS
if (await SMS.supportsSms()) {
  const pkg = await SMS.showSmsChooser('Send invoice with');          // null when cancelled
  if (pkg) await SMS.shareSmsPackage(pkg, 'Invoice INV-7: $120', '555-0100');
}
// Share: open a PDF in another app (content URI of com.invoicesimple.provider)
Share.openIn('file:///data/user/0/com.dormevo.woinvoice/files/INV-7.pdf', 'application/pdf');
// Error: raise a JS error natively, with its frames
NativeError.throwError({ message: 'total is NaN', frames: [{ fn: 'computeTotal', file: 'invoice.js' }] });
// Migration: the old app's data
const zipPath = await Migration.getDatabases();                     // backup.zip or null
const { sessionToken, objectId, accountId } = (await Migration.getSessionToken()) ?? {};
const { email } = (await Migration.getUserInfo()) ?? {};
const installationId = await Migration.getInstallationId();
// Braze in-app messages wait until the app is ready for them
BrazeInAppMessageGate.setInAppMessagesEnabled(true);
// Analytics event; a native local broadcast
EventsModule.trackEvent('invoice-sent', { count: 3, paid: false });
NotificationsModule.sendNotification('syncFinished', { invoices: 2 });
// Lens (document capture)
const lens = new NativeEventEmitter(TortavikLens);
lens.addListener(TortavikLens.getConstants().onTortavikLensSuccess, (json) => console.log(json));
TortavikLens.configureWithCredentials({ clientId: 'c', userName: 'u', apiKey: 'k', url: 'http://localhost' },
                                      { showInfoButton: true }, (status) => console.log(status));
TortavikLens.showCamera();
TortavikLens.getFileBase64('/path/receipt.jpg', (err) => console.warn(err), (b64) => console.log(b64.length));
lens.addListener('onTortavikLensError', ({ package_id, status }) => {
  if (status === 'failed') TortavikLens.retryPackage(package_id);                // or discardPackage(package_id)
});
lens.addListener('onHelpButtonClicked', () => TortavikLens.showHelpScreen('LensHelp', true)); // closeHelpScreen() from it
TortavikLens.observeAnalyticsEvents();                                      // -> 'onTortavikLensAnalytics'
TortavikLens.showGallery(); TortavikLens.showDocumentBrowser(); TortavikLens.closeCamera();
TortavikLens.retryAllPackages(); TortavikLens.discardAllPackages(); TortavikLens.shareOCRFeedback();
