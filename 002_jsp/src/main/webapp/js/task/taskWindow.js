// Helpers for the console's task windows.

// Returns the console's main window, the window that has markWindowCloseHandled(),
// found from win through its frame parents and the windows that opened them; null if none.
function getHMCMainWindow(win) {
   while (win != null) {
      try {
         if ("markWindowCloseHandled" in win.top) {
            return win.top;
         }
         win = (win.top.opener == win.top) ? null : win.top.opener;
      } catch (e) {
         // A window of another origin, or a closed one, ends the search
         return null;
      }
   }
   return null;
}
