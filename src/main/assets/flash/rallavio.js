// Stand-in for the web Flash runtime (an engine that plays a movie inside the page, not rebuilt):
// it plays no movie, so it never reports one playing; the browser's hooks find it and its calls.
window.Rallavio = {
  players: [],
  setPaused: function (paused) {
    this.paused = paused;
  },
  dispose: function () {
    this.players = [];
  }
};
