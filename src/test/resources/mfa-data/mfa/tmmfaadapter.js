// The MFA widget's adapter as this data folder serves it: it renders a verify button into the
// container and tells the page's bridge that the device was verified when it is pressed.
var TMMFAAdapter = {
  renderVerifyDevice: function (options, container) {
    var button = document.createElement('button');
    button.textContent = 'Verify this device';
    button.onclick = function () {
      PresenceSDK.onDeviceVerified(JSON.stringify({ verifiedDeviceToken: 'verified-' + options.token }));
    };
    container.appendChild(button);
    return Promise.resolve(function () { container.removeChild(button); });
  }
};
