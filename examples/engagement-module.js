// Part "engagement": how the JS side calls the engagement SDK's native module (React Native's
// TurboModule spec NativePluginEngagementReactNative). PluginEngagementReactNativeModuleTest plays
// these calls under Robolectric.
import { TurboModuleRegistry } from 'react-native';
const Engagement = TurboModuleRegistry.getEnforcing('PluginEngagementReactNative');

const id = Engagement.newInstance('api-key', { serverZone: 'US', logLevel: 'debug' }); // same key: same id
Engagement.onTrackEvent((event) => console.log('track', event));        // events to forward to analytics
Engagement.onInvokeRouter((url) => console.log('route to', url));       // after setRouter(id)
Engagement.onInvokeCallback((key) => console.log('callback', key));     // after addCallback(id, key)
Engagement.boot(id, 'user-1', 'device-1', { plan: 'pro' });
Engagement.setRouter(id);
Engagement.addCallback(id, 'open-invoice');
const guides = Engagement.list(id);                                     // [{ id, title, status, ... }]
Engagement.show(id, String(guides[0].id), 0);
Engagement.screen(id, 'InvoiceList');
Engagement.forwardEvent(id, { event_type: 'invoice-sent', event_id: 1, event_properties: { count: 1 } });
Engagement.setThemeMode(id, 'DARK');                                   // a ThemeMode name
Engagement.reset(id, String(guides[0].id), 0);
Engagement.handleURL(id, 'app://open?ampli_gs_debug=1');                // true: the debug overlay opens
Engagement.closeAll(id);
Engagement.shutdown(id);
