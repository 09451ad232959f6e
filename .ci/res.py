#!/usr/bin/env python3
"""Build step run by Maven (exec, phase initialize), argument: the jar class path.
Unpacks the AARs' classes (with a Jetifier-like rewrite of old support-library names), patches their
res/ folders for Debian's aapt v1, links resources into target/resources.ap_, writes R classes from
R.txt, and writes Robolectric's test_config.properties."""
import io, os, re, shutil, subprocess, sys, zipfile
from pathlib import Path

T = Path('target')
APP = 'journal.gratitude.com.gratitudejournal'
FULL_R = [APP, 'com.selmelin.sharing']
JAVA = Path('src/main/java')
CHECKED_IN = ['com.selmelin.strings', 'androidx.lifecycle.ktx', 'androidx.lifecycle.viewmodel.ktx', 'androidx.savedstate.ktx']
FW = '/usr/share/android-framework-res/framework-res.apk'
JETIFY = [(b'android/support/v4/view/', b'androidx/core/view/'), (b'android/support/annotation/', b'androidx/annotation/')]
LEFT_OUT = ['di/DaggerApplicationComponent.java', 'di/DaggerAwareWorkerFactory_Factory.java',
            'util/backups/UploadToCloudWorker_Factory_Factory.java'] + [
            f'di/{m}Module_{m}Fragment$app_release.java' for m in ('Entry', 'Search', 'Settings', 'Timeline')]
CP_SIZES = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 15: 4, 16: 3, 19: 3, 20: 3}


def jetify(b):
    """Rewrites support-library names in a class file's constant pool."""
    if not any(o in b for o, _ in JETIFY):
        return b
    out, i, k, n = bytearray(b[:10]), 10, 1, int.from_bytes(b[8:10], 'big')
    while k < n:
        tag = b[i]
        if tag == 1:
            size = int.from_bytes(b[i + 1:i + 3], 'big')
            s = b[i + 3:i + 3 + size]
            for old, new in JETIFY:
                s = s.replace(old, new)
            out += b'\1' + len(s).to_bytes(2, 'big') + s
            i += 3 + size
        else:
            size = CP_SIZES.get(tag, 5)
            out += b[i:i + size]
            i += size
        k += 2 if tag in (5, 6) else 1
    return bytes(out + b[i:])


def unpack_classes(z, dest):
    for jar in [n for n in z.namelist() if n == 'classes.jar' or re.fullmatch(r'libs/[^/]+\.jar', n)]:
        with zipfile.ZipFile(io.BytesIO(z.read(jar))) as c:
            for n in c.namelist():
                if not n.endswith('/'):
                    (dest / n).parent.mkdir(parents=True, exist_ok=True)
                    (dest / n).write_bytes(jetify(c.read(n)) if n.endswith('.class') else c.read(n))


def patch_values(t):
    t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
    t = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', t)
    t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)

    def styleable(m):  # no duplicated attrs, no format on android: attrs
        seen, out = set(), []
        for line in m[0].split('\n'):
            a = re.search(r'<attr [^>]*name="([^"]+)"', line)
            if a and a[1] in seen and line.strip().endswith('/>'):
                continue
            if a:
                seen.add(a[1])
                if a[1].startswith('android:'):
                    line = re.sub(r' format="[^"]*"', '', line)
            out.append(line)
        return '\n'.join(out)
    return re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, t, flags=re.S)


def unpack_res(z, dest):
    files = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
    macros = {m[0]: m[1] for n in files if '/values' in n for m in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', z.read(n).decode())}
    for n in files:
        data = z.read(n)
        if n.endswith('.xml'):
            t = data.decode()
            t = re.sub(r'@macro/(\w+)', lambda m: macros[m[1]], t)
            t = patch_values(t) if '/values' in n else re.sub(r'"@id/', '"@+id/', t)
            data = t.encode()
        (dest / n).parent.mkdir(parents=True, exist_ok=True)
        (dest / n).write_bytes(data)


def extra_android_package(android_all):
    """Framework names newer than framework-res.apk (API 29), with their real ids, as a package 'android'."""
    have = set(re.findall(r'spec resource 0x\w+ android:(\w+/\w+)', sh('aapt', 'dump', 'resources', FW)))
    out = sh('javap', '-cp', android_all, '-constants', *[f'android.R${t}' for t in ('attr', 'color', 'dimen', 'id')])
    d, decl, pub = T / 'android-extra', [], []
    for block in re.split(r'public final class android\.R\$', out)[1:]:
        typ = block.split()[0]
        for name, val in re.findall(r'static final int (\w+) = (\d+)', block):
            if f'{typ}/{name}' not in have:
                decl.append({'attr': f'<attr name="{name}"/>', 'color': f'<color name="{name}">#0000</color>',
                             'dimen': f'<dimen name="{name}">0dp</dimen>', 'id': f'<item type="id" name="{name}"/>'}[typ])
                pub.append(f'<public type="{typ}" name="{name}" id="0x{int(val):08x}"/>')
    (d / 'res/values').mkdir(parents=True, exist_ok=True)
    (d / 'res/values/values.xml').write_text('<resources>\n%s\n</resources>\n' % '\n'.join(decl + pub))
    (d / 'AndroidManifest.xml').write_text('<manifest package="android"/>\n')
    sh('aapt', 'package', '-f', '-x', '-M', d / 'AndroidManifest.xml', '-S', d / 'res', '-F', T / 'android-extra.apk')


def sh(*args):
    r = subprocess.run([str(a) for a in args], capture_output=True, text=True)
    if r.returncode:
        sys.exit(f'{args[:2]} failed:\n' + re.sub(r'.*ResourceType W.*\n', '', r.stdout + r.stderr))
    return r.stdout


def read_rtxt(text):
    rows = {}
    for line in text.splitlines():
        m = re.match(r'(int\[\]|int) (\w+) (\w+) (.*)', line)
        if m:
            rows[(m[2], m[3])] = (m[1], m[4])
    return rows


def write_r(pkg, names, table):
    by_type = {}
    for key in names:
        if key in table:
            by_type.setdefault(key[0], []).append(key)
    body = ''.join(f'  public static final class {t} {{\n' + ''.join(
        f'    public static final {table[k][0]} {k[1]} = {table[k][1]};\n' for k in keys) + '  }\n'
        for t, keys in sorted(by_type.items()))
    f = T / 'generated-sources/r' / pkg.replace('.', '/') / 'R.java'
    f.parent.mkdir(parents=True, exist_ok=True)
    f.write_text(f'package {pkg};\n\npublic final class R {{\n{body}}}\n')


def check_pinned(table):
    """The ids written in the checked-in R classes must be the ones the resource table holds."""
    for pkg in CHECKED_IN:
        src = (JAVA / pkg.replace('.', '/') / 'R.java').read_text()
        for typ, block in re.findall(r'class (\w+) \{(.*?)\}', src, re.S):
            for name, val in re.findall(r'int (\w+) = (\w+);', block):
                got = table.get((typ, name), (0, '0'))[1]
                if int(got, 0) != int(val, 0):
                    sys.exit(f'{pkg}.R.{typ}.{name} is {val} but the resource table says {got}: fix res/values/public.xml')


def link_sources():
    """The compilers (kapt too, which compiles every Java file it sees) get a tree of links without the files left out."""
    shutil.rmtree(T / 'sources', ignore_errors=True)
    skip = {JAVA / APP.replace('.', '/') / f for f in LEFT_OUT}
    for root in (JAVA, Path('stubs')):
        for f in root.rglob('*'):
            if f.suffix in ('.java', '.kt') and f not in skip:
                link = T / 'sources' / f.relative_to(root)
                link.parent.mkdir(parents=True, exist_ok=True)
                link.symlink_to(f.resolve())


def main():
    link_sources()
    cp = sys.argv[1].split(os.pathsep)
    aars = lambda f: [a for a in (T / f).read_text().strip().split(os.pathsep) if a]
    main_aars = aars('aars-main.txt')
    libs = {}
    for aar in dict.fromkeys(main_aars + aars('aars-test.txt')):
        name = Path(aar).stem
        with zipfile.ZipFile(aar) as z:
            unpack_classes(z, T / ('aar-main' if aar in main_aars else 'aar-test'))
            if aar in main_aars:
                pkg = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode())[1]
                if 'R.txt' in z.namelist():
                    libs.setdefault(pkg, {}).update(read_rtxt(z.read('R.txt').decode()))
                if any(n.startswith('res/') and not n.endswith('/') for n in z.namelist()):
                    unpack_res(z, T / 'aar-res' / name)
    extra_android_package(next(j for j in cp if 'android-all' in j))
    res = ['-S', 'src/main/res'] + [a for d in sorted((T / 'aar-res').iterdir()) for a in ('-S', d / 'res')]
    (T / 'aapt-r').mkdir(exist_ok=True)
    assets = ['-A', 'src/main/assets'] if Path('src/main/assets').is_dir() else []
    sh('aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml',
       '-I', T / 'android-extra.apk', '-I', FW, '-J', T / 'aapt-r', '--output-text-symbols', T,
       '-F', T / 'resources.ap_', *assets, *res)
    table = read_rtxt((T / 'R.txt').read_text())
    check_pinned(table)
    for pkg in FULL_R:
        write_r(pkg, table, table)
    for pkg, names in libs.items():
        if names and pkg not in CHECKED_IN + FULL_R:
            write_r(pkg, names, table)
    cfg = T / 'test-classes/com/android/tools/test_config.properties'
    cfg.parent.mkdir(parents=True, exist_ok=True)
    cfg.write_text(f'android_merged_manifest={Path("src/main/AndroidManifest.xml").resolve()}\n'
                   f'android_resource_apk={(T / "resources.ap_").resolve()}\nandroid_custom_package={APP}\n')


main()
