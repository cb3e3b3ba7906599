// Reads a blob: address, which only its page can read, as base64 text into the page's slot
// window.__quaralioBlobs[id] ({data, type} or {error}); the app takes it from there in pieces.
(function () {
    var slots = window.__quaralioBlobs = window.__quaralioBlobs || {};
    var slot = slots[__DOWNLOAD_ID__] = {};
    fetch(__BLOB_URL__).then(function (response) {
        return response.blob();
    }).then(function (blob) {
        var reader = new FileReader();
        reader.onload = function () {
            slot.data = String(reader.result).split(',')[1] || '';
            slot.type = blob.type || __MIME_TYPE__;
        };
        reader.onerror = function () {
            slot.error = String(reader.error);
        };
        reader.readAsDataURL(blob);
    }).catch(function (error) {
        slot.error = String(error);
    });
})();
